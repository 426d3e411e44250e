/*
 * Runs a smithing recipe against the item handler of the block entity at x, y, z, reading slots 0
 * to 13: slots 0–11 form a grid, slot 12 holds a tool and slot 13 receives the output. The one
 * static method reads the caller's dependency map and checks the grid pattern, the tool, room in
 * the output slot and the player's smithing level. Only when all of these pass does it take one
 * item from each grid slot, add one helmet to slot 13, grant 75 smithing XP and play a sound
 * twice. Every slot read looks up the block entity again, so each check sees the inventory as it
 * is at that moment.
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
import braderel.item.RuniteIngotItem;
import braderel.item.RuniteLightArmorItem;

/**
 * Holds no state. All work happens in the static entry point, which a caller invokes with a map
 * keyed by "entity", "x", "y", "z" and "world".
 */
public class RuneMedHelmRecipeProcedure {
	/**
	 * Runs the recipe at most once per call and returns nothing. Any failed check ends the call
	 * with the inventory, player data and world left as they were.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked in turn, and a null value ends the call.
		if (dependencies.get("entity") == null) {
			// The warning is logged only when the key is missing altogether, so a key that is
			// present with a null value returns silently.
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure RuneMedHelmRecipe!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraderelMod.LOGGER.warn("Failed to load dependency x for procedure RuneMedHelmRecipe!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraderelMod.LOGGER.warn("Failed to load dependency y for procedure RuneMedHelmRecipe!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraderelMod.LOGGER.warn("Failed to load dependency z for procedure RuneMedHelmRecipe!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraderelMod.LOGGER.warn("Failed to load dependency world for procedure RuneMedHelmRecipe!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or as Double. An Integer is unboxed and widened;
		// anything else is cast to double. Every BlockPos below casts them back to int, which
		// truncates toward zero, so 12.7 becomes 12 and -3.5 becomes -3.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Serves both as the lookup target for the block entity and, when it is a World, as the
		// place where the sounds are played.
		IWorld world = (IWorld) dependencies.get("world");
		// The craft goes ahead only if slot 13 does not already hold exactly 64 items, the grid
		// matches, and the player's smithing level is at least 88. The && chain stops at the first
		// failed check, so later slots are not read.
		if (new Object() {
			// Returns the stack size in the given slot, or 0 when pos has no block entity or the
			// block entity lacks the item-handler capability. An AtomicInteger carries the value
			// out of the lambda, because a plain local could not be assigned from inside it.
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				// The block entity is looked up on every call. If it disappears between checks,
				// later reads fall back to 0 or to the empty stack.
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 13) != 64
				&& new Object() {
					// Returns a copy of the stack in the slot, or the empty stack when no block
					// entity or item handler is found. Callers only compare the copy's item type.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 0).func_77973_b() == RuniteIngotItem.block
				&& new Object() {
					// With slots 0, 2, 3 and 5, this gives five slots that must hold a runite
					// ingot. Slots 4 and 6 to 11 must be air instead, so an extra item anywhere in
					// the grid blocks the recipe.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 1).func_77973_b() == RuniteIngotItem.block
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
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 2).func_77973_b() == RuniteIngotItem.block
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
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 3).func_77973_b() == RuniteIngotItem.block
				&& new Object() {
					// Comparing with the item form of air tests that slot 4 is empty, since an
					// empty slot reports air.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 4).func_77973_b() == Blocks.field_150350_a.func_199767_j()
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
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 5).func_77973_b() == RuniteIngotItem.block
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
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 6).func_77973_b() == Blocks.field_150350_a.func_199767_j()
				&& new Object() {
					// Slots 7 through 11 must all be empty, tested with the same air comparison.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 7).func_77973_b() == Blocks.field_150350_a.func_199767_j()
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
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 8).func_77973_b() == Blocks.field_150350_a.func_199767_j()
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
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 9).func_77973_b() == Blocks.field_150350_a.func_199767_j()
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
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 10).func_77973_b() == Blocks.field_150350_a.func_199767_j()
				&& new Object() {
					// This is the last grid check. After slot 11 the chain moves on to the
					// player's stored smithing level.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 11).func_77973_b() == Blocks.field_150350_a.func_199767_j()
				&& ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_smithing_level) >= 88) {
			// The inner test reads as: hammer in slot 12 && ((count < max stack size && slot 13
			// holds the helmet) || slot 13 is air). The && inside the parentheses binds tighter
			// than ||, so an empty slot 13 passes without the stack-size check.
			if (new Object() {
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _ent = world.func_175625_s(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).func_77946_l());
						});
					return _retval.get();
				}
			}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 12).func_77973_b() == HammerItem.block
					&& (new Object() {
						public int getAmount(IWorld world, BlockPos pos, int sltid) {
							AtomicInteger _retval = new AtomicInteger(0);
							TileEntity _ent = world.func_175625_s(pos);
							if (_ent != null)
								_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
									_retval.set(capability.getStackInSlot(sltid).func_190916_E());
								});
							return _retval.get();
						}
					}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 13) < new ItemStack(RuniteLightArmorItem.helmet).func_77976_d() && new Object() {
						public ItemStack getItemStack(BlockPos pos, int sltid) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
							TileEntity _ent = world.func_175625_s(pos);
							if (_ent != null)
								_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
									_retval.set(capability.getStackInSlot(sltid).func_77946_l());
								});
							return _retval.get();
						}
					}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 13).func_77973_b() == RuniteLightArmorItem.helmet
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
							}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 13).func_77973_b() == Blocks.field_150350_a
									.func_199767_j())) {
				{
					// Consumption starts here. Each of the twelve blocks below takes one item from
					// one grid slot, from slot 0 to slot 11 in order. A block does nothing if the
					// block entity or its item handler is missing.
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					int sltid = (int) 0;
					// count is fixed at 1, so each craft removes exactly one item per grid slot
					// whatever the stack size. For example, 10 ingots in slot 0 become 9.
					int count = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								// The stack is copied, reduced by count and written back through
								// setStackInSlot, so the change goes through the handler rather
								// than through the stack that getStackInSlot returned. Handlers
								// that are not IItemHandlerModifiable are left untouched.
								ItemStack stack = capability.getStackInSlot(0).func_77946_l();
								stack.func_190918_g(count);
								((IItemHandlerModifiable) capability).setStackInSlot(0, stack);
							}
						});
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					int sltid = (int) 1;
					int count = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack stack = capability.getStackInSlot(1).func_77946_l();
								stack.func_190918_g(count);
								((IItemHandlerModifiable) capability).setStackInSlot(1, stack);
							}
						});
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					int sltid = (int) 2;
					int count = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack stack = capability.getStackInSlot(2).func_77946_l();
								stack.func_190918_g(count);
								((IItemHandlerModifiable) capability).setStackInSlot(2, stack);
							}
						});
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					int sltid = (int) 3;
					int count = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack stack = capability.getStackInSlot(3).func_77946_l();
								stack.func_190918_g(count);
								((IItemHandlerModifiable) capability).setStackInSlot(3, stack);
							}
						});
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					int sltid = (int) 4;
					int count = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								// The same decrement runs on slot 4 and on slots 6 to 11, even
								// though the check above required them to be air.
								ItemStack stack = capability.getStackInSlot(4).func_77946_l();
								stack.func_190918_g(count);
								((IItemHandlerModifiable) capability).setStackInSlot(4, stack);
							}
						});
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					int sltid = (int) 5;
					int count = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack stack = capability.getStackInSlot(5).func_77946_l();
								stack.func_190918_g(count);
								((IItemHandlerModifiable) capability).setStackInSlot(5, stack);
							}
						});
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					int sltid = (int) 6;
					int count = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack stack = capability.getStackInSlot(6).func_77946_l();
								stack.func_190918_g(count);
								((IItemHandlerModifiable) capability).setStackInSlot(6, stack);
							}
						});
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					int sltid = (int) 7;
					int count = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack stack = capability.getStackInSlot(7).func_77946_l();
								stack.func_190918_g(count);
								((IItemHandlerModifiable) capability).setStackInSlot(7, stack);
							}
						});
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					int sltid = (int) 8;
					int count = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack stack = capability.getStackInSlot(8).func_77946_l();
								stack.func_190918_g(count);
								((IItemHandlerModifiable) capability).setStackInSlot(8, stack);
							}
						});
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					int sltid = (int) 9;
					int count = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack stack = capability.getStackInSlot(9).func_77946_l();
								stack.func_190918_g(count);
								((IItemHandlerModifiable) capability).setStackInSlot(9, stack);
							}
						});
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					int sltid = (int) 10;
					int count = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack stack = capability.getStackInSlot(10).func_77946_l();
								stack.func_190918_g(count);
								((IItemHandlerModifiable) capability).setStackInSlot(10, stack);
							}
						});
				}
				{
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					int sltid = (int) 11;
					int count = (int) 1;
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								ItemStack stack = capability.getStackInSlot(11).func_77946_l();
								stack.func_190918_g(count);
								((IItemHandlerModifiable) capability).setStackInSlot(11, stack);
							}
						});
				}
				{
					// For the output, the new stack size is the current count of slot 13 plus one,
					// read again just before writing. Two helmets already in slot 13 give a new
					// stack of 3; an empty slot reads 0 and gives 1. The whole slot is replaced by
					// a freshly built helmet stack.
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					int sltid = (int) 13;
					ItemStack _setstack = new ItemStack(RuniteLightArmorItem.helmet);
					_setstack.func_190920_e(new Object() {
						public int getAmount(IWorld world, BlockPos pos, int sltid) {
							AtomicInteger _retval = new AtomicInteger(0);
							TileEntity _ent = world.func_175625_s(pos);
							if (_ent != null)
								_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
									_retval.set(capability.getStackInSlot(sltid).func_190916_E());
								});
							return _retval.get();
						}
					}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 13) + 1);
					if (_ent != null)
						_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(sltid, _setstack);
						});
				}
				// The message goes only to a player entity, and only when that entity's world is
				// not the client side. Passing false sends it to chat rather than to the action
				// bar.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7e\u00A7l+75 XP")), (false));
				{
					// The current XP is read with the same default fallback as the level check,
					// and 75 is added; for example, 120 becomes 195. The write-back below runs
					// only if the capability is present, so an entity without it gains nothing.
					double _setval = 75
							+ ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new BraderelModVariables.PlayerVariables())).player_smithing_skill_xp);
					entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_smithing_skill_xp = _setval;
						// The sync is called after the assignment, so it runs with the updated
						// total.
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The smithing sound is played twice, back to back within this call.
					int _forEach = (int) (2);
					for (int index0 = 0; index0 < _forEach; index0++) {
						// On the server side, the sound is played at the block position with no
						// excluded player (null). Otherwise it is played locally at the
						// untruncated x, y, z, with no distance delay (false).
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("braderel:smithing_1")),
									SoundCategory.NEUTRAL, (float) 1, (float) 1);
						} else {
							((World) world).func_184134_a(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("braderel:smithing_1")),
									SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
						}
					}
				}
			}
		}
	}
}
