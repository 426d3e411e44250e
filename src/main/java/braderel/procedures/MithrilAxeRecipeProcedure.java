/*
 * Checks slots 0 to 13 of the item handler at the given block position against a fixed pattern.
 * When the pattern matches, it takes one item from each of slots 0 to 11, adds one MithrilAxeeItem
 * to slot 13, awards smithing XP and plays a sound. executeProcedure first reads entity, x, y, z
 * and world from the dependency map. It then evaluates one short-circuit condition made of
 * throwaway anonymous helpers, each of which fetches the tile entity again and reads one slot.
 * Slots 0, 1 and 3 must hold MithrilOreIngotItem.block, slots 4, 7 and 10 LogsItem.block, and slot
 * 12 HammerItem.block, which is checked but never reduced.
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

import braderel.BraderelMod;
import braderel.BraderelModVariables;
import braderel.item.HammerItem;
import braderel.item.LogsItem;
import braderel.item.MithrilAxeeItem;
import braderel.item.MithrilOreIngotItem;

/**
 * Holds only the static entry point and keeps no fields, so every call works solely from the map
 * it is given and the world state it reads.
 */
public class MithrilAxeRecipeProcedure {

	/**
	 * Runs the whole recipe in one call in a fixed order: check, reduce slots 0 to 11, fill slot
	 * 13, send the chat message, add XP, then play the sound. It returns without effect when any
	 * dependency is missing or null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {

		// A key that is present but mapped to null ends the call silently; only an absent key logs
		// a warning. Keys are checked in the order entity, x, y, z, world, so only the first
		// failing key is ever reported.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure MithrilAxeRecipe!");
			return;
		}

		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraderelMod.LOGGER.warn("Failed to load dependency x for procedure MithrilAxeRecipe!");
			return;
		}

		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraderelMod.LOGGER.warn("Failed to load dependency y for procedure MithrilAxeRecipe!");
			return;
		}

		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraderelMod.LOGGER.warn("Failed to load dependency z for procedure MithrilAxeRecipe!");
			return;
		}

		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraderelMod.LOGGER.warn("Failed to load dependency world for procedure MithrilAxeRecipe!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double: an Integer is widened, anything else
		// is unboxed as Double. Each BlockPos below truncates them toward zero with an int cast,
		// so x = 12.9 reads column 12 and x = -0.5 reads column 0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// world stays typed as the IWorld interface for every lookup; only the sound step at the
		// end casts it to World.
		IWorld world = (IWorld) dependencies.get("world");

		// First gate: the value getAmount reads for slot 13 must not be 64. Each anonymous Object
		// subclass only hosts one helper, and the helper can be called straight on the creation
		// expression because the anonymous type's members are visible there.
		if ((new Object() {
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				// An AtomicInteger serves as a mutable holder because the lambda given to
				// ifPresent can capture only effectively final locals. It starts at 0, so a
				// missing tile entity or an absent capability makes the helper return 0.
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						IItemHandler inv = (IItemHandler) capability;
						// Stores whatever func_190916_E returns for the stack in the requested
						// slot. The cast to IItemHandler only restates the capability's type.
						_retval.set(inv.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 13) != 64)
				&& ((new Object() {
					// Slot 0 must hold MithrilOreIngotItem.block, compared by reference on
					// func_77973_b of the stack this helper returns.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						// The holder defaults to ItemStack.field_190927_a, which is returned when
						// there is no tile entity or no item-handler capability. Otherwise it
						// receives func_77946_l() of the slot's stack.
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								IItemHandler inv = (IItemHandler) capability;
								_retval.set(inv.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 0)).func_77973_b() == MithrilOreIngotItem.block)
				&& ((new Object() {
					// Slot 1 must also hold MithrilOreIngotItem.block. Because every condition is
					// joined with &&, a failed earlier slot stops evaluation before this
					// tile-entity lookup runs.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								IItemHandler inv = (IItemHandler) capability;
								_retval.set(inv.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 1)).func_77973_b() == MithrilOreIngotItem.block)
				&& ((new Object() {
					// Slot 2 must hold the item given by Blocks.field_150350_a.func_199767_j().
					// The same comparison is used for slots 5, 6, 8, 9 and 11, and for one branch
					// of the slot 13 test.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								IItemHandler inv = (IItemHandler) capability;
								_retval.set(inv.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 2)).func_77973_b() == Blocks.field_150350_a.func_199767_j())
				&& ((new Object() {
					// Slot 3 is the third MithrilOreIngotItem.block position. Together with slots
					// 0 and 1, it means three of these items are reduced by one each per craft.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								IItemHandler inv = (IItemHandler) capability;
								_retval.set(inv.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 3)).func_77973_b() == MithrilOreIngotItem.block)
				&& ((new Object() {
					// Slot 4 is the first of three LogsItem.block positions; the others are slots
					// 7 and 10.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								IItemHandler inv = (IItemHandler) capability;
								_retval.set(inv.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 4)).func_77973_b() == LogsItem.block)
				&& ((new Object() {
					// Slots 5 and 6 repeat the Blocks.field_150350_a.func_199767_j() comparison
					// used for slot 2.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								IItemHandler inv = (IItemHandler) capability;
								_retval.set(inv.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 5)).func_77973_b() == Blocks.field_150350_a.func_199767_j())
				&& ((new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								IItemHandler inv = (IItemHandler) capability;
								_retval.set(inv.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 6)).func_77973_b() == Blocks.field_150350_a.func_199767_j())
				&& ((new Object() {
					// Slot 7 needs LogsItem.block, matching slot 4 directly above it in the index
					// sequence with a stride of 3.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								IItemHandler inv = (IItemHandler) capability;
								_retval.set(inv.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 7)).func_77973_b() == LogsItem.block)
				&& ((new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								IItemHandler inv = (IItemHandler) capability;
								_retval.set(inv.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 8)).func_77973_b() == Blocks.field_150350_a.func_199767_j())
				&& ((new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								IItemHandler inv = (IItemHandler) capability;
								_retval.set(inv.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 9)).func_77973_b() == Blocks.field_150350_a.func_199767_j())
				&& ((new Object() {
					// Slot 10 is the last LogsItem.block position. Slot 11 after it repeats the
					// Blocks.field_150350_a.func_199767_j() check.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								IItemHandler inv = (IItemHandler) capability;
								_retval.set(inv.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 10)).func_77973_b() == LogsItem.block)
				&& ((new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								IItemHandler inv = (IItemHandler) capability;
								_retval.set(inv.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 11)).func_77973_b() == Blocks.field_150350_a.func_199767_j())
				&& (entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables()).player_smithing_level >= 51)
				&& ((new Object() {
					// The condition just before this one requires the entity's
					// player_smithing_level to be at least 51. If the capability is absent, a
					// fresh PlayerVariables is used instead, so its initial level decides. Slot 12
					// must then hold HammerItem.block.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								IItemHandler inv = (IItemHandler) capability;
								_retval.set(inv.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 12)).func_77973_b() == HammerItem.block)
				&& (((new Object() {
					// The output gate has two branches. In the first, slot 13 already holds
					// MithrilAxeeItem.block with a count below func_77976_d() of a fresh
					// MithrilAxeeItem stack. In the second, slot 13 holds the
					// Blocks.field_150350_a.func_199767_j() item. For example, if slot 13 reads 1
					// and the fresh stack reports 1, then 1 < 1 fails, and only the second branch
					// can pass.
					public int getAmount(IWorld world, BlockPos pos, int sltid) {
						AtomicInteger _retval = new AtomicInteger(0);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								IItemHandler inv = (IItemHandler) capability;
								_retval.set(inv.getStackInSlot(sltid).func_190916_E());
							});
						return _retval.get();
					}
				}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 13) < new ItemStack(MithrilAxeeItem.block).func_77976_d())
						&& ((new Object() {
							// Reads slot 13 again, separately from the count read just above. Both
							// reads hit the same position with nothing in between that writes to
							// the handler.
							public ItemStack getItemStack(BlockPos pos, int sltid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.field_190927_a);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										IItemHandler inv = (IItemHandler) capability;
										_retval.set(inv.getStackInSlot(sltid).func_77946_l());
									});
								return _retval.get();
							}
						}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 13)).func_77973_b() == MithrilAxeeItem.block)
						|| ((new Object() {
							public ItemStack getItemStack(BlockPos pos, int sltid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.field_190927_a);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										IItemHandler inv = (IItemHandler) capability;
										_retval.set(inv.getStackInSlot(sltid).func_77946_l());
									});
								return _retval.get();
							}
						}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 13)).func_77973_b() == Blocks.field_150350_a.func_199767_j())))) {
			{
				// Consumption starts only after the whole condition has passed. Each braced block
				// fetches the tile entity again and takes 1 from one slot, going through slots 0
				// to 11 in ascending order. Slot 12 is skipped, so the hammer item stays in place.
				TileEntity _ent = world.func_175625_s((new BlockPos((int) x, (int) y, (int) z)));
				if (_ent != null) {
					int _sltid = (int) (0);
					// _amount is fixed at 1 for every input slot, so one craft removes exactly one
					// unit per slot.
					int _amount = (int) (1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						IItemHandler inv = (IItemHandler) capability;
						// Only an IItemHandlerModifiable can be written. A plain IItemHandler is
						// still read by the checks above but is left untouched here, while the
						// output, XP and sound steps below still run.
						if (inv instanceof IItemHandlerModifiable) {
							// Takes the slot's stack through func_77946_l and applies
							// func_190920_e with the slot's func_190916_E minus _amount. It then
							// writes the result back with setStackInSlot; for example, a slot
							// reading 5 is rewritten as 4.
							ItemStack _setstack = inv.getStackInSlot(_sltid).func_77946_l();
							_setstack.func_190920_e(inv.getStackInSlot(_sltid).func_190916_E() - _amount);
							((IItemHandlerModifiable) inv).setStackInSlot(_sltid, _setstack);
						}
					});
				}
			}
			{
				TileEntity _ent = world.func_175625_s((new BlockPos((int) x, (int) y, (int) z)));
				if (_ent != null) {
					int _sltid = (int) (1);
					int _amount = (int) (1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						IItemHandler inv = (IItemHandler) capability;
						if (inv instanceof IItemHandlerModifiable) {
							ItemStack _setstack = inv.getStackInSlot(_sltid).func_77946_l();
							_setstack.func_190920_e(inv.getStackInSlot(_sltid).func_190916_E() - _amount);
							((IItemHandlerModifiable) inv).setStackInSlot(_sltid, _setstack);
						}
					});
				}
			}
			{
				TileEntity _ent = world.func_175625_s((new BlockPos((int) x, (int) y, (int) z)));
				if (_ent != null) {
					// Slot 2 receives the same reduction by 1 as the ingredient slots. Slots 5, 6,
					// 8, 9 and 11 are handled the same way further down.
					int _sltid = (int) (2);
					int _amount = (int) (1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						IItemHandler inv = (IItemHandler) capability;
						if (inv instanceof IItemHandlerModifiable) {
							ItemStack _setstack = inv.getStackInSlot(_sltid).func_77946_l();
							_setstack.func_190920_e(inv.getStackInSlot(_sltid).func_190916_E() - _amount);
							((IItemHandlerModifiable) inv).setStackInSlot(_sltid, _setstack);
						}
					});
				}
			}
			{
				TileEntity _ent = world.func_175625_s((new BlockPos((int) x, (int) y, (int) z)));
				if (_ent != null) {
					int _sltid = (int) (3);
					int _amount = (int) (1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						IItemHandler inv = (IItemHandler) capability;
						if (inv instanceof IItemHandlerModifiable) {
							ItemStack _setstack = inv.getStackInSlot(_sltid).func_77946_l();
							_setstack.func_190920_e(inv.getStackInSlot(_sltid).func_190916_E() - _amount);
							((IItemHandlerModifiable) inv).setStackInSlot(_sltid, _setstack);
						}
					});
				}
			}
			{
				TileEntity _ent = world.func_175625_s((new BlockPos((int) x, (int) y, (int) z)));
				if (_ent != null) {
					int _sltid = (int) (4);
					int _amount = (int) (1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						IItemHandler inv = (IItemHandler) capability;
						if (inv instanceof IItemHandlerModifiable) {
							ItemStack _setstack = inv.getStackInSlot(_sltid).func_77946_l();
							_setstack.func_190920_e(inv.getStackInSlot(_sltid).func_190916_E() - _amount);
							((IItemHandlerModifiable) inv).setStackInSlot(_sltid, _setstack);
						}
					});
				}
			}
			{
				TileEntity _ent = world.func_175625_s((new BlockPos((int) x, (int) y, (int) z)));
				if (_ent != null) {
					int _sltid = (int) (5);
					int _amount = (int) (1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						IItemHandler inv = (IItemHandler) capability;
						if (inv instanceof IItemHandlerModifiable) {
							ItemStack _setstack = inv.getStackInSlot(_sltid).func_77946_l();
							_setstack.func_190920_e(inv.getStackInSlot(_sltid).func_190916_E() - _amount);
							((IItemHandlerModifiable) inv).setStackInSlot(_sltid, _setstack);
						}
					});
				}
			}
			{
				TileEntity _ent = world.func_175625_s((new BlockPos((int) x, (int) y, (int) z)));
				if (_ent != null) {
					int _sltid = (int) (6);
					int _amount = (int) (1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						IItemHandler inv = (IItemHandler) capability;
						if (inv instanceof IItemHandlerModifiable) {
							ItemStack _setstack = inv.getStackInSlot(_sltid).func_77946_l();
							_setstack.func_190920_e(inv.getStackInSlot(_sltid).func_190916_E() - _amount);
							((IItemHandlerModifiable) inv).setStackInSlot(_sltid, _setstack);
						}
					});
				}
			}
			{
				TileEntity _ent = world.func_175625_s((new BlockPos((int) x, (int) y, (int) z)));
				if (_ent != null) {
					int _sltid = (int) (7);
					int _amount = (int) (1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						IItemHandler inv = (IItemHandler) capability;
						if (inv instanceof IItemHandlerModifiable) {
							ItemStack _setstack = inv.getStackInSlot(_sltid).func_77946_l();
							_setstack.func_190920_e(inv.getStackInSlot(_sltid).func_190916_E() - _amount);
							((IItemHandlerModifiable) inv).setStackInSlot(_sltid, _setstack);
						}
					});
				}
			}
			{
				TileEntity _ent = world.func_175625_s((new BlockPos((int) x, (int) y, (int) z)));
				if (_ent != null) {
					int _sltid = (int) (8);
					int _amount = (int) (1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						IItemHandler inv = (IItemHandler) capability;
						if (inv instanceof IItemHandlerModifiable) {
							ItemStack _setstack = inv.getStackInSlot(_sltid).func_77946_l();
							_setstack.func_190920_e(inv.getStackInSlot(_sltid).func_190916_E() - _amount);
							((IItemHandlerModifiable) inv).setStackInSlot(_sltid, _setstack);
						}
					});
				}
			}
			{
				TileEntity _ent = world.func_175625_s((new BlockPos((int) x, (int) y, (int) z)));
				if (_ent != null) {
					int _sltid = (int) (9);
					int _amount = (int) (1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						IItemHandler inv = (IItemHandler) capability;
						if (inv instanceof IItemHandlerModifiable) {
							ItemStack _setstack = inv.getStackInSlot(_sltid).func_77946_l();
							_setstack.func_190920_e(inv.getStackInSlot(_sltid).func_190916_E() - _amount);
							((IItemHandlerModifiable) inv).setStackInSlot(_sltid, _setstack);
						}
					});
				}
			}
			{
				TileEntity _ent = world.func_175625_s((new BlockPos((int) x, (int) y, (int) z)));
				if (_ent != null) {
					int _sltid = (int) (10);
					int _amount = (int) (1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						IItemHandler inv = (IItemHandler) capability;
						if (inv instanceof IItemHandlerModifiable) {
							ItemStack _setstack = inv.getStackInSlot(_sltid).func_77946_l();
							_setstack.func_190920_e(inv.getStackInSlot(_sltid).func_190916_E() - _amount);
							((IItemHandlerModifiable) inv).setStackInSlot(_sltid, _setstack);
						}
					});
				}
			}
			{
				TileEntity _ent = world.func_175625_s((new BlockPos((int) x, (int) y, (int) z)));
				if (_ent != null) {
					int _sltid = (int) (11);
					int _amount = (int) (1);
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						IItemHandler inv = (IItemHandler) capability;
						if (inv instanceof IItemHandlerModifiable) {
							ItemStack _setstack = inv.getStackInSlot(_sltid).func_77946_l();
							_setstack.func_190920_e(inv.getStackInSlot(_sltid).func_190916_E() - _amount);
							((IItemHandlerModifiable) inv).setStackInSlot(_sltid, _setstack);
						}
					});
				}
			}
			{
				// The output is written last, after all inputs have been reduced, so the slot 13
				// count read here is still the value from before the craft.
				TileEntity _ent = world.func_175625_s((new BlockPos((int) x, (int) y, (int) z)));
				if (_ent != null) {
					int _sltid = (int) (13);
					// A new MithrilAxeeItem.block stack replaces slot 13 outright. Only the old
					// count carries over, through the amount computed below, and none of the
					// previous stack's other data is kept.
					ItemStack _setstack = new ItemStack(MithrilAxeeItem.block);
					// The new count is slot 13's getAmount result plus 1. For example, a slot 13
					// that read 0 becomes 1, and one holding 3 MithrilAxeeItem becomes 4.
					_setstack.func_190920_e((int) (new Object() {
						public int getAmount(IWorld world, BlockPos pos, int sltid) {
							AtomicInteger _retval = new AtomicInteger(0);
							TileEntity _ent = world.func_175625_s(pos);
							if (_ent != null)
								_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
									IItemHandler inv = (IItemHandler) capability;
									_retval.set(inv.getStackInSlot(sltid).func_190916_E());
								});
							return _retval.get();
						}
					}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 13) + 1));
					// _setstack is never reassigned, which lets this lambda capture it. A handler
					// that is not IItemHandlerModifiable leaves slot 13 unchanged.
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						IItemHandler inv = (IItemHandler) capability;
						if (inv instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) inv).setStackInSlot(_sltid, _setstack);
					});
				}
			}
			// The chat message is sent only when the entity is a PlayerEntity and func_201670_d()
			// on the entity's own world is false. The false argument is passed to func_146105_b as
			// given.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7e\u00A7l+50 XP")), (false));
			{
				// The new XP is the current player_smithing_skill_xp plus 50; for example, 120
				// becomes 170. When the capability is absent, the read falls back to a fresh
				// PlayerVariables, but the ifPresent below then writes nothing.
				double _setval = (entity
						.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables()).player_smithing_skill_xp) + 50;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_smithing_skill_xp = _setval;
					// syncPlayerVariables is called inside the same ifPresent, right after the
					// assignment, so it runs only when a value was actually written.
					capability.syncPlayerVariables(entity);
				});
			}
			// Plays the braderel:smithing_1 sound twice per craft at the block position, with
			// volume and pitch both 1, in SoundCategory.NEUTRAL.
			for (int index0 = 0; index0 < 2; index0++) {
				// When world is a World and func_201670_d() is false, func_184133_a is used with a
				// null first argument and the integer BlockPos. Otherwise func_184134_a gets the
				// raw double coordinates and a false flag. The sound event is looked up from
				// ForgeRegistries.SOUND_EVENTS by ResourceLocation on every pass.
				if (world instanceof World && !world.func_201670_d())
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("braderel:smithing_1"))), SoundCategory.NEUTRAL, (float) 1,
							(float) 1);
				else
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("braderel:smithing_1"))), SoundCategory.NEUTRAL, (float) 1,
							(float) 1, false);
			}
		}
	}
}
