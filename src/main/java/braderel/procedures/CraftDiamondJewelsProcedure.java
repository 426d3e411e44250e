/*
 * Runs four independent jewel recipes against the item handler of the tile entity at the given
 * block position. Each recipe needs a gold ingot in slot 0, a cut diamond in slot 1, its own mould
 * in slot 2, a minimum player crafting level and an empty slot 5. A match takes one item from
 * slots 0 and 1, leaves the mould, writes the finished piece to slot 5 and adds crafting skill XP
 * to the entity's player-variables capability, then syncs it. Every slot read goes through small
 * anonymous helper objects that fetch the tile entity again and fall back to 0 or an empty stack
 * when nothing is found.
 */
package braderel.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

import braderel.BraderelMod;
import braderel.BraderelModVariables;
import braderel.item.AmuletMouldItem;
import braderel.item.BraceletMouldItem;
import braderel.item.DiamondAmuletUItem;
import braderel.item.DiamondBraceletItem;
import braderel.item.DiamondCutItem;
import braderel.item.DiamondNecklaceItem;
import braderel.item.DiamondRingItem;
import braderel.item.GoldIngotItem;
import braderel.item.NecklaceMouldItem;
import braderel.item.RingMouldItem;

/**
 * Holds only the static entry point, so it keeps no state between calls; everything it reads or
 * writes lives in the world's tile entity and the entity's capability.
 */
public class CraftDiamondJewelsProcedure {
	/**
	 * Expects the keys entity, x, y, z and world; the four recipe blocks are plain ifs, not
	 * else-ifs, so they run in order ring, necklace, bracelet, amulet within one call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns early on a null value, but only logs when the key is missing entirely, so a key
		// that is present and mapped to null ends the call without a warning.
		if (dependencies.get("entity") == null) {
			// containsKey separates a missing key, which is worth a log line, from one that was
			// supplied as null, which is silently ignored.
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure CraftDiamondJewels!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraderelMod.LOGGER.warn("Failed to load dependency x for procedure CraftDiamondJewels!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraderelMod.LOGGER.warn("Failed to load dependency y for procedure CraftDiamondJewels!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraderelMod.LOGGER.warn("Failed to load dependency z for procedure CraftDiamondJewels!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraderelMod.LOGGER.warn("Failed to load dependency world for procedure CraftDiamondJewels!");
			return;
		}
		// The casts throw ClassCastException if a caller puts in a value of another type, because
		// no type check guards them.
		Entity entity = (Entity) dependencies.get("entity");
		// Accepts either a boxed Integer or a boxed Double; any other Number type, such as Float
		// or Long, would fail the double cast. Later the value is cast to int, which truncates
		// toward zero, so x = -3.7 gives block -3, not -4.
		double x = dependencies.get("x") instanceof Integer ? (int) (dependencies.get("x")) : (double) (dependencies.get("x"));
		double y = dependencies.get("y") instanceof Integer ? (int) (dependencies.get("y")) : (double) (dependencies.get("y"));
		double z = dependencies.get("z") instanceof Integer ? (int) (dependencies.get("z")) : (double) (dependencies.get("z"));
		// Held as an effectively final local so the anonymous getItemStack helpers below can
		// capture it instead of taking it as a parameter.
		IWorld world = (IWorld) dependencies.get("world");
		// Reads the stack size in slot 5 of the tile entity's item handler; the helper is defined
		// inline and discarded after one call.
		if (new Object() {
			public int getAmount(IWorld world, BlockPos pos, int slot) {
				// An AtomicInteger is used because the capability lambda cannot assign to a plain
				// local variable; it also supplies the default of 0.
				AtomicInteger _retval = new AtomicInteger(0);
				// Looks up the tile entity at pos; a null result leaves the default in place, so a
				// missing container reads as 0 items.
				TileEntity _ent = world.func_175625_s(pos);
				// ifPresent only runs the lambda when the tile entity exposes an item handler, so
				// a block without one also reads as 0.
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(slot).func_190916_E());
					});
				// An empty stack reports a count of 0, so an empty slot and a missing container
				// give the same result here.
				return _retval.get();
			}
		}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 5) != 1
				&& new Object() {
					// Returns a copy of the stack in the slot, or the empty stack when there is no
					// tile entity or handler, so the caller can compare its item without touching
					// the handler's own stack.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						// Starts from the empty stack, whose item is air, so no item test against
						// a mod item can pass when the container is missing.
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								// Copies the stack so the read cannot change the handler's
								// contents.
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) 0).func_77973_b() == (GoldIngotItem.block)
				&& new Object() {
					// Same copy read as above, here for slot 1, which must hold the cut diamond.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) 1).func_77973_b() == (DiamondCutItem.block)
				&& new Object() {
					// Same copy read, here for slot 2; the ring mould is only checked, never
					// consumed, so it can be used again.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) 2).func_77973_b() == (RingMouldItem.block)
				&& ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_crafting_level >= 43)
				&& (new Object() {
					// Second read of slot 5's count; the tile entity is looked up again, not
					// reused from the first test.
					public int getAmount(IWorld world, BlockPos pos, int slot) {
						AtomicInteger _retval = new AtomicInteger(0);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(slot).func_190916_E());
							});
						return _retval.get();
					}
				}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 5) <= 1
						&& new Object() {
							// Reads slot 5 again to see whether it already holds the finished
							// ring.
							public ItemStack getItemStack(BlockPos pos, int sltid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_77946_l());
									});
								return _retval.get();
							}
						}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) 5).func_77973_b() == (DiamondRingItem.block)
						|| new Object() {
							// Checks slot 5 for the air item, which is what an empty stack
							// returns, so this branch covers an empty output slot.
							public ItemStack getItemStack(BlockPos pos, int sltid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_77946_l());
									});
								return _retval.get();
							}
						}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) 5).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			{
				// Takes one gold ingot from slot 0. If the handler is not IItemHandlerModifiable,
				// nothing is removed, and neither step below writes to it either.
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							// Works on a copy, because the item handler contract forbids changing
							// the stack returned by getStackInSlot in place; the changed copy is
							// then written back with setStackInSlot.
							ItemStack _stk = capability.getStackInSlot((int) 0).func_77946_l();
							// Shrinking a single ingot drops the count to 0, which turns the stack
							// into the empty stack stored back in slot 0.
							_stk.func_190918_g((int) (1));
							((IItemHandlerModifiable) capability).setStackInSlot((int) 0, _stk);
						}
					});
			}
			{
				// Same consume step for slot 1, removing one cut diamond; the mould in slot 2 is
				// left untouched.
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							ItemStack _stk = capability.getStackInSlot((int) 1).func_77946_l();
							_stk.func_190918_g((int) (1));
							((IItemHandlerModifiable) capability).setStackInSlot((int) 1, _stk);
						}
					});
			}
			{
				// Builds a new ring stack and places it in slot 5, replacing whatever stack object
				// was there.
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null) {
					ItemStack _setstack = new ItemStack(DiamondRingItem.block);
					// The new count is slot 5's current count plus one; since the guard only lets
					// an empty slot through, this is 0 + 1 = 1.
					_setstack.func_190920_e((int) (new Object() {
						public int getAmount(IWorld world, BlockPos pos, int slot) {
							AtomicInteger _retval = new AtomicInteger(0);
							TileEntity _ent = world.func_175625_s(pos);
							if (_ent != null)
								_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
									_retval.set(capability.getStackInSlot(slot).func_190916_E());
								});
							return _retval.get();
						}
					}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 5) + 1));
					// setStackInSlot is only called when the handler is modifiable, matching the
					// consume steps above.
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot((int) 5, _setstack);
					});
				}
			}
			// Sends the XP notice only when the entity is a player and its world is not the client
			// side; the true flag shows it as a status message, not a chat line.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00a7e\u00a7l+85 XP")), (true));
			{
				// Reads the current XP, or the XP of a fresh default PlayerVariables when the
				// capability is absent, and adds 85 before writing it back.
				double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_crafting_skill_xp + 85;
				// The write and sync happen only when the capability is present, so without it the
				// computed value is discarded; syncPlayerVariables is called after the field is
				// set so the synced data includes the new XP.
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_crafting_skill_xp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_crafting_level < 43
					&& entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74You can't do that! Crafting level 43 required!")), (false));
		}
		// Necklace recipe: same slot layout and empty-output test as the ring, but it needs the
		// necklace mould in slot 2 and crafting level 56. Once the ring block has filled slot 5
		// with one item, the count != 1 test here fails, so a single call crafts at most one
		// piece.
		if (new Object() {
			public int getAmount(IWorld world, BlockPos pos, int slot) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(slot).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 5) != 1
				&& new Object() {
					// Copy read of slot 0 for the gold ingot, built the same way as in the ring
					// recipe.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) 0).func_77973_b() == (GoldIngotItem.block)
				&& new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) 1).func_77973_b() == (DiamondCutItem.block)
				&& new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) 2).func_77973_b() == (NecklaceMouldItem.block)
				&& ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_crafting_level >= 56)
				&& (new Object() {
					// Slot 5 group for the necklace: (count <= 1 and item is the necklace) or
					// (item is air), joined with the count != 1 test before it, so in practice an
					// empty output slot passes.
					public int getAmount(IWorld world, BlockPos pos, int slot) {
						AtomicInteger _retval = new AtomicInteger(0);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(slot).func_190916_E());
							});
						return _retval.get();
					}
				}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 5) <= 1
						&& new Object() {
							public ItemStack getItemStack(BlockPos pos, int sltid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_77946_l());
									});
								return _retval.get();
							}
						}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) 5).func_77973_b() == (DiamondNecklaceItem.block)
						|| new Object() {
							public ItemStack getItemStack(BlockPos pos, int sltid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_77946_l());
									});
								return _retval.get();
							}
						}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) 5).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			{
				// Consumes one gold ingot from slot 0 through a copy written back with
				// setStackInSlot.
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							ItemStack _stk = capability.getStackInSlot((int) 0).func_77946_l();
							_stk.func_190918_g((int) (1));
							((IItemHandlerModifiable) capability).setStackInSlot((int) 0, _stk);
						}
					});
			}
			{
				// Consumes one cut diamond from slot 1 the same way; the necklace mould stays in
				// slot 2.
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							ItemStack _stk = capability.getStackInSlot((int) 1).func_77946_l();
							_stk.func_190918_g((int) (1));
							((IItemHandlerModifiable) capability).setStackInSlot((int) 1, _stk);
						}
					});
			}
			{
				// Writes a necklace stack of slot 5 count plus one into slot 5, so an empty slot
				// goes from 0 to 1.
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null) {
					ItemStack _setstack = new ItemStack(DiamondNecklaceItem.block);
					_setstack.func_190920_e((int) (new Object() {
						public int getAmount(IWorld world, BlockPos pos, int slot) {
							AtomicInteger _retval = new AtomicInteger(0);
							TileEntity _ent = world.func_175625_s(pos);
							if (_ent != null)
								_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
									_retval.set(capability.getStackInSlot(slot).func_190916_E());
								});
							return _retval.get();
						}
					}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 5) + 1));
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot((int) 5, _setstack);
					});
				}
			}
			// Server-side status message for a player; the text shown matches the 90 XP added
			// below.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00a7e\u00a7l+90 XP")), (true));
			{
				// Adds 90 to the stored crafting skill XP, falling back to a default
				// PlayerVariables for the read when the capability is missing.
				double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_crafting_skill_xp + 90;
				// Stores the new XP and syncs it, only when the capability is present.
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_crafting_skill_xp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_crafting_level < 56
					&& entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74You can't do that! Crafting level 56 required!")), (false));
		}
		// Bracelet recipe: needs the bracelet mould in slot 2 and crafting level 58, with the same
		// ingot, diamond and empty slot 5 requirements.
		if (new Object() {
			public int getAmount(IWorld world, BlockPos pos, int slot) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(slot).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 5) != 1
				&& new Object() {
					// Copy read of slot 0, compared with the gold ingot item.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) 0).func_77973_b() == (GoldIngotItem.block)
				&& new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) 1).func_77973_b() == (DiamondCutItem.block)
				&& new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) 2).func_77973_b() == (BraceletMouldItem.block)
				&& ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_crafting_level >= 58)
				&& (new Object() {
					// Slot 5 group for the bracelet: (count <= 1 and item is the bracelet) or
					// (item is air), joined with count != 1, so an empty slot with count 0 passes.
					public int getAmount(IWorld world, BlockPos pos, int slot) {
						AtomicInteger _retval = new AtomicInteger(0);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(slot).func_190916_E());
							});
						return _retval.get();
					}
				}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 5) <= 1
						&& new Object() {
							public ItemStack getItemStack(BlockPos pos, int sltid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_77946_l());
									});
								return _retval.get();
							}
						}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) 5).func_77973_b() == (DiamondBraceletItem.block)
						|| new Object() {
							public ItemStack getItemStack(BlockPos pos, int sltid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_77946_l());
									});
								return _retval.get();
							}
						}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) 5).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			{
				// Consumes one gold ingot from slot 0; the change is written only when the handler
				// is modifiable.
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							ItemStack _stk = capability.getStackInSlot((int) 0).func_77946_l();
							_stk.func_190918_g((int) (1));
							((IItemHandlerModifiable) capability).setStackInSlot((int) 0, _stk);
						}
					});
			}
			{
				// Consumes one cut diamond from slot 1; the bracelet mould is kept.
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							ItemStack _stk = capability.getStackInSlot((int) 1).func_77946_l();
							_stk.func_190918_g((int) (1));
							((IItemHandlerModifiable) capability).setStackInSlot((int) 1, _stk);
						}
					});
			}
			{
				// Places a bracelet stack in slot 5 whose count is the previous slot 5 count plus
				// one.
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null) {
					ItemStack _setstack = new ItemStack(DiamondBraceletItem.block);
					_setstack.func_190920_e((int) (new Object() {
						public int getAmount(IWorld world, BlockPos pos, int slot) {
							AtomicInteger _retval = new AtomicInteger(0);
							TileEntity _ent = world.func_175625_s(pos);
							if (_ent != null)
								_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
									_retval.set(capability.getStackInSlot(slot).func_190916_E());
								});
							return _retval.get();
						}
					}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 5) + 1));
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot((int) 5, _setstack);
					});
				}
			}
			// Shows the 95 XP notice to a player on the server side only.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00a7e\u00a7l+95 XP")), (true));
			{
				// Adds 95 to crafting skill XP; the read falls back to default values, the write
				// needs the capability.
				double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_crafting_skill_xp + 95;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_crafting_skill_xp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_crafting_level < 58
					&& entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74You can't do that! Crafting level 58 required!")), (false));
		}
		// Amulet recipe: needs the amulet mould in slot 2 and crafting level 70, the highest of
		// the four thresholds, with the same other inputs.
		if (new Object() {
			public int getAmount(IWorld world, BlockPos pos, int slot) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(slot).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 5) != 1
				&& new Object() {
					// Copy read of slot 0 for the gold ingot, again falling back to an empty stack
					// when the container is missing.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) 0).func_77973_b() == (GoldIngotItem.block)
				&& new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) 1).func_77973_b() == (DiamondCutItem.block)
				&& new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) 2).func_77973_b() == (AmuletMouldItem.block)
				&& ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_crafting_level >= 70)
				&& (new Object() {
					// Slot 5 group for the amulet: (count <= 1 and item is the amulet) or (item is
					// air), joined with count != 1 before it.
					public int getAmount(IWorld world, BlockPos pos, int slot) {
						AtomicInteger _retval = new AtomicInteger(0);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(slot).func_190916_E());
							});
						return _retval.get();
					}
				}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 5) <= 1
						&& new Object() {
							public ItemStack getItemStack(BlockPos pos, int sltid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_77946_l());
									});
								return _retval.get();
							}
						}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) 5).func_77973_b() == (DiamondAmuletUItem.block)
						|| new Object() {
							public ItemStack getItemStack(BlockPos pos, int sltid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_77946_l());
									});
								return _retval.get();
							}
						}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) 5).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			{
				// Consumes one gold ingot from slot 0 through a shrunk copy written back to the
				// slot.
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							ItemStack _stk = capability.getStackInSlot((int) 0).func_77946_l();
							_stk.func_190918_g((int) (1));
							((IItemHandlerModifiable) capability).setStackInSlot((int) 0, _stk);
						}
					});
			}
			{
				// Consumes one cut diamond from slot 1; the amulet mould stays for reuse.
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							ItemStack _stk = capability.getStackInSlot((int) 1).func_77946_l();
							_stk.func_190918_g((int) (1));
							((IItemHandlerModifiable) capability).setStackInSlot((int) 1, _stk);
						}
					});
			}
			{
				// Puts an amulet stack in slot 5 with count = previous slot 5 count + 1, which is
				// 1 for the empty slot the guard requires.
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null) {
					ItemStack _setstack = new ItemStack(DiamondAmuletUItem.block);
					_setstack.func_190920_e((int) (new Object() {
						public int getAmount(IWorld world, BlockPos pos, int slot) {
							AtomicInteger _retval = new AtomicInteger(0);
							TileEntity _ent = world.func_175625_s(pos);
							if (_ent != null)
								_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
									_retval.set(capability.getStackInSlot(slot).func_190916_E());
								});
							return _retval.get();
						}
					}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 5) + 1));
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot((int) 5, _setstack);
					});
				}
			}
			// Server-side player status message announcing the 100 XP reward.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00a7e\u00a7l+100 XP")), (true));
			{
				// Adds 100 to crafting skill XP and, when the capability is present, stores it and
				// syncs it to the entity.
				double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_crafting_skill_xp + 100;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_crafting_skill_xp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BraderelModVariables.PlayerVariables())).player_crafting_level < 70
					&& entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74You can't do that! Crafting level 70 required!")), (false));
		}
	}
}
