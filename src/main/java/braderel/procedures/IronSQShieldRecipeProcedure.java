/*
 * Checks a fixed slot pattern in the item handler of the block at the given position. When every
 * check passes, it takes one item from each of slots 0 to 11, adds one shield to output slot 13,
 * grants 50 smithing XP and plays a sound. executeProcedure unpacks the entity, coordinates and
 * world from the dependency map, then walks a chain of nested conditions. Each condition re-reads
 * the block's tile entity through an anonymous helper that returns either a copy of a slot's stack
 * or its count. The shrinkSlot helpers do the consuming, and smithing data goes through the mod's
 * player-variables capability, synced after the change. No slot is touched until every condition
 * holds.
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
import braderel.item.IronIngotItem;
import braderel.item.IronSQShieldItem;

/**
 * Holds only static members and keeps no state between calls, so each run depends solely on the
 * map it is given and on the world at that moment.
 */
public class IronSQShieldRecipeProcedure {

	/**
	 * Expects the keys entity, x, y, z and world. The block at the truncated coordinates must
	 * expose the item-handler capability with at least fourteen slots (0 to 13) for the recipe to
	 * ever match.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning and aborts. A key present with a null value aborts
		// without logging. Either way nothing in the world changes.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure IronSQShieldRecipe!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraderelMod.LOGGER.warn("Failed to load dependency x for procedure IronSQShieldRecipe!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraderelMod.LOGGER.warn("Failed to load dependency y for procedure IronSQShieldRecipe!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraderelMod.LOGGER.warn("Failed to load dependency z for procedure IronSQShieldRecipe!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraderelMod.LOGGER.warn("Failed to load dependency world for procedure IronSQShieldRecipe!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer coordinate is widened, so 5 becomes 5.0. Any other non-null value must
		// already be a Double, or the cast throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world is held as the IWorld interface. The sound step below tests whether it is a
		// full World before calling World-only methods.
		IWorld world = (IWorld) dependencies.get("world");
		// First gate: the output slot 13 must not already hold 64 items. Every position in this
		// method is built with (int) casts, which truncate toward zero, so 2.7 becomes 2 and -2.7
		// becomes -2.
		if ((new Object(){
			// Returns the count in the given slot, or 0 when there is no tile entity or it lacks
			// the item-handler capability. A missing block therefore reads as an empty slot and
			// passes the 64 check, but it then fails the slot 0 test.
			public int getAmount(IWorld world, BlockPos pos, int sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _tileEntity = world.func_175625_s(pos);
				if(_tileEntity!=null)
					_tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability
							-> _retval.set(capability.getStackInSlot(sltid).func_190916_E()));
				return _retval.get();
			}
		}.getAmount(world, (new BlockPos((int) (x), (int) (y), (int) (z))), 13)) != 64) {
			// Slots 0 to 11 form a pattern read row by row: iron ingots in 0 to 3, 5, 6 and 8 to
			// 11, while slots 4 and 7 must be empty. The tests short-circuit in slot order, so the
			// first mismatch stops the whole procedure.
			if ((new Object(){
				// Returns a copy of the slot's stack, so comparing its item cannot alter the
				// inventory. It returns the empty stack when the tile entity or capability is
				// missing.
				public ItemStack getItemStack(BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					TileEntity _tileEntity = world.func_175625_s(pos);
					if (_tileEntity != null)
						_tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability
								-> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
					return _retval.get();
				}
			}.getItemStack((new BlockPos((int) (x), (int) (y), (int) (z))), (int) (0))).func_77973_b() == IronIngotItem.block) {
				if ((new Object(){
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _tileEntity = world.func_175625_s(pos);
						if (_tileEntity != null)
							_tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability
									-> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
						return _retval.get();
					}
				}.getItemStack((new BlockPos((int) (x), (int) (y), (int) (z))), (int) (1))).func_77973_b() == IronIngotItem.block) {
					if ((new Object(){
						public ItemStack getItemStack(BlockPos pos, int sltid) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
							TileEntity _tileEntity = world.func_175625_s(pos);
							if (_tileEntity != null)
								_tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability
										-> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
							return _retval.get();
						}
					}.getItemStack((new BlockPos((int) (x), (int) (y), (int) (z))), (int) (2))).func_77973_b() == IronIngotItem.block) {
						if ((new Object(){
							public ItemStack getItemStack(BlockPos pos, int sltid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
								TileEntity _tileEntity = world.func_175625_s(pos);
								if (_tileEntity != null)
									_tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability
											-> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
								return _retval.get();
							}
						}.getItemStack((new BlockPos((int) (x), (int) (y), (int) (z))), (int) (3))).func_77973_b() == IronIngotItem.block) {
							if ((new Object(){
								public ItemStack getItemStack(BlockPos pos, int sltid) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
									TileEntity _tileEntity = world.func_175625_s(pos);
									if (_tileEntity != null)
										_tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability
												-> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
									return _retval.get();
								}
							}.getItemStack((new BlockPos((int) (x), (int) (y), (int) (z))), (int) (4))).func_77973_b() == Blocks.field_150350_a.func_199767_j()) {
								if ((new Object(){
									public ItemStack getItemStack(BlockPos pos, int sltid) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
										TileEntity _tileEntity = world.func_175625_s(pos);
										if (_tileEntity != null)
											_tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability
													-> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
										return _retval.get();
									}
								}.getItemStack((new BlockPos((int) (x), (int) (y), (int) (z))), (int) (5))).func_77973_b() == IronIngotItem.block) {
									if ((new Object(){
										public ItemStack getItemStack(BlockPos pos, int sltid) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
											TileEntity _tileEntity = world.func_175625_s(pos);
											if (_tileEntity != null)
												_tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability
														-> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
											return _retval.get();
										}
									}.getItemStack((new BlockPos((int) (x), (int) (y), (int) (z))), (int) (6))).func_77973_b() == IronIngotItem.block) {
										if ((new Object(){
											public ItemStack getItemStack(BlockPos pos, int sltid) {
												AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
												TileEntity _tileEntity = world.func_175625_s(pos);
												if (_tileEntity != null)
													_tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability
															-> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
												return _retval.get();
											}
										}.getItemStack((new BlockPos((int) (x), (int) (y), (int) (z))), (int) (7))).func_77973_b() == Blocks.field_150350_a.func_199767_j()) {
											if ((new Object(){
												public ItemStack getItemStack(BlockPos pos, int sltid) {
													AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
													TileEntity _tileEntity = world.func_175625_s(pos);
													if (_tileEntity != null)
														_tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability
																-> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
													return _retval.get();
												}
											}.getItemStack((new BlockPos((int) (x), (int) (y), (int) (z))), (int) (8))).func_77973_b() == IronIngotItem.block) {
												if ((new Object(){
													public ItemStack getItemStack(BlockPos pos, int sltid) {
														AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
														TileEntity _tileEntity = world.func_175625_s(pos);
														if (_tileEntity != null)
															_tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability
																	-> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
														return _retval.get();
													}
												}.getItemStack((new BlockPos((int) (x), (int) (y), (int) (z))), (int) (9))).func_77973_b() == IronIngotItem.block) {
													if ((new Object(){
														public ItemStack getItemStack(BlockPos pos, int sltid) {
															AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
															TileEntity _tileEntity = world.func_175625_s(pos);
															if (_tileEntity != null)
																_tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability
																		-> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
															return _retval.get();
														}
													}.getItemStack((new BlockPos((int) (x), (int) (y), (int) (z))), (int) (10))).func_77973_b() == IronIngotItem.block) {
														if ((new Object(){
															public ItemStack getItemStack(BlockPos pos, int sltid) {
																AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
																TileEntity _tileEntity = world.func_175625_s(pos);
																if (_tileEntity != null)
																	_tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability
																			-> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
																return _retval.get();
															}
														}.getItemStack((new BlockPos((int) (x), (int) (y), (int) (z))), (int) (11))).func_77973_b() == IronIngotItem.block) {
															// The player's smithing level must be at least 23.
															// When the entity lacks the capability, a freshly
															// constructed default PlayerVariables is read
															// instead, so the result then depends on that
															// default.
															if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_smithing_level >= 23) {
																// Slot 12 must hold the hammer. It is only checked
																// here: the consume steps below cover slots 0 to 11,
																// so the hammer is not used up.
																if ((new Object(){
																	public ItemStack getItemStack(BlockPos pos, int sltid) {
																		AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
																		TileEntity _tileEntity = world.func_175625_s(pos);
																		if (_tileEntity != null)
																			_tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability
																					-> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
																		return _retval.get();
																	}
																}.getItemStack((new BlockPos((int) (x), (int) (y), (int) (z))), (int) (12))).func_77973_b() == HammerItem.block) {
																	// The output slot must have room (count at most 63)
																	// and either already hold this shield or be empty.
																	// For example, 63 shields pass and become 64, an
																	// empty slot passes with count 0, and a slot holding
																	// any other item fails.
																	if (((new Object(){
																		public int getAmount(IWorld world, BlockPos pos, int sltid) {
																			AtomicInteger _retval = new AtomicInteger(0);
																			TileEntity _tileEntity = world.func_175625_s(pos);
																			if(_tileEntity!=null)
																				_tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability
																						-> _retval.set(capability.getStackInSlot(sltid).func_190916_E()));
																			return _retval.get();
																		}
																	}.getAmount(world, (new BlockPos((int) (x), (int) (y), (int) (z))), 13)) <= 63
																			&& ((new Object(){
																		public ItemStack getItemStack(BlockPos pos, int sltid) {
																			AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
																			TileEntity _tileEntity = world.func_175625_s(pos);
																			if (_tileEntity != null)
																				_tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability
																						-> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
																			return _retval.get();
																		}
																	}.getItemStack((new BlockPos((int) (x), (int) (y), (int) (z))), (int) (13))).func_77973_b() == IronSQShieldItem.block)
																			|| (new Object(){
																		public ItemStack getItemStack(BlockPos pos, int sltid) {
																			AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
																			TileEntity _tileEntity = world.func_175625_s(pos);
																			if (_tileEntity != null)
																				_tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability
																						-> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
																			return _retval.get();
																		}
																	}.getItemStack((new BlockPos((int) (x), (int) (y), (int) (z))), (int) (13))).func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
																		{
																			// Each consume block fetches the tile entity again
																			// and does nothing if it is gone. The twelve blocks
																			// run in slot order, 0 through 11.
																			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
																			if (_ent != null)
																				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
																					int sltid = (int) 0;
																					int count = (int) 1;
																					// Removes one item from slot 0 through the helper,
																					// which works only when the handler is modifiable.
																					shrinkSlot0(capability);
																				});
																		}
																		{
																			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
																			if (_ent != null)
																				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
																					int sltid = (int) 1;
																					int count = (int) 1;
																					// Same one-item removal for slot 1. Slots 4 and 7,
																					// required empty above, go through the same path as
																					// the ingot slots.
																					shrinkSlot1(capability);
																				});
																		}
																		{
																			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
																			if (_ent != null)
																				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
																					int sltid = (int) 2;
																					int count = (int) 1;
																					shrinkSlot2(capability);
																				});
																		}
																		{
																			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
																			if (_ent != null)
																				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
																					int sltid = (int) 3;
																					int count = (int) 1;
																					shrinkSlot3(capability);
																				});
																		}
																		{
																			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
																			if (_ent != null)
																				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
																					int sltid = (int) 4;
																					int count = (int) 1;
																					shrinkSlot4(capability);
																				});
																		}
																		{
																			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
																			if (_ent != null)
																				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
																					int sltid = (int) 5;
																					int count = (int) 1;
																					shrinkSlot5(capability);
																				});
																		}
																		{
																			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
																			if (_ent != null)
																				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
																					int sltid = (int) 6;
																					int count = (int) 1;
																					shrinkSlot6(capability);
																				});
																		}
																		{
																			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
																			if (_ent != null)
																				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
																					int sltid = (int) 7;
																					int count = (int) 1;
																					shrinkSlot7(capability);
																				});
																		}
																		{
																			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
																			if (_ent != null)
																				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
																					int sltid = (int) 8;
																					int count = (int) 1;
																					shrinkSlot8(capability);
																				});
																		}
																		{
																			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
																			if (_ent != null)
																				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
																					int sltid = (int) 9;
																					int count = (int) 1;
																					shrinkSlot9(capability);
																				});
																		}
																		{
																			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
																			if (_ent != null)
																				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
																					int sltid = (int) 10;
																					int count = (int) 1;
																					shrinkSlot10(capability);
																				});
																		}
																		{
																			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
																			if (_ent != null)
																				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
																					int sltid = (int) 11;
																					int count = (int) 1;
																					shrinkSlot11(capability);
																				});
																		}
																		{
																			// The output is written after all inputs are
																			// consumed. The count read below comes from slot 13
																			// itself, which the shrink steps do not touch.
																			TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
																			if (_ent != null) {
																				int sltid = (int) 13;
																				// A new stack is built rather than growing the
																				// existing one, so only the item and count are set
																				// on the output slot.
																				ItemStack stackToSet = new ItemStack(IronSQShieldItem.block);
																				// The new count is the slot's current count plus
																				// one, read fresh here. For example, 5 shields
																				// become 6, and an empty slot (count 0) becomes 1.
																				stackToSet.func_190920_e((int) ((new Object(){
																					public int getAmount(IWorld world, BlockPos pos, int sltid) {
																						AtomicInteger _retval = new AtomicInteger(0);
																						TileEntity _tileEntity = world.func_175625_s(pos);
																						if(_tileEntity!=null)
																							_tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability
																									-> _retval.set(capability.getStackInSlot(sltid).func_190916_E()));
																						return _retval.get();
																					}
																				}.getAmount(world, (new BlockPos((int) (x), (int) (y), (int) (z))), 13)) + 1));
																				// The output is written only to a modifiable
																				// handler. The shrink helpers use the same
																				// instanceof test, so a non-modifiable handler
																				// neither loses inputs nor gains output.
																				_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
																					if (capability instanceof IItemHandlerModifiable)
																						((IItemHandlerModifiable) capability).setStackInSlot(sltid, stackToSet);
																				});
																			}
																		}
																		// The message goes only to a player, and only when
																		// the entity's world is not the client side. The
																		// false argument shows it as a normal chat message
																		// rather than in the action bar.
																		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
																			((PlayerEntity) entity).func_146105_b(new StringTextComponent("§e§l+50 XP"), false);
																		{
																			final Entity _ent = entity;
																			// The new XP is the current value plus 50, read
																			// through the same default fallback as the level
																			// check. For example, 120 becomes 170.
																			double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_smithing_skill_xp + 50;
																			// The value is stored only when the entity really
																			// has the capability. syncPlayerVariables then
																			// pushes the updated data out so the other side sees
																			// the new XP.
																			_ent.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																				capability.player_smithing_skill_xp = _setval;
																				capability.syncPlayerVariables(_ent);
																			});
																		}
																		{
																			// The smithing sound is played twice in the same
																			// call, so both copies start together.
																			int _forCount6812356 = (int) 2;
																			for (int index0 = 0; index0 < _forCount6812356; index0++) {
																				// On the server side, sound is played at the block
																				// position with a null source player. Otherwise it
																				// plays a local sound at the exact double
																				// coordinates, with no distance delay because of the
																				// false argument.
																				if (world instanceof World && !world.func_201670_d()) {
																					((World) world).func_184133_a(null, new BlockPos((int) (x), (int) (y), (int) (z)), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("braderel:smithing_1")), SoundCategory.NEUTRAL, 1, 1);
																				} else {
																					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("braderel:smithing_1")),
																							SoundCategory.NEUTRAL, 1, 1, false);
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Copies the stack in slot 11, shrinks the copy by one and writes it back with setStackInSlot.
	 * A count of 1 drops to 0, which the game treats as an empty slot. A handler that is not
	 * modifiable is left unchanged.
	 */
	private static void shrinkSlot11(IItemHandler capability) {
		if (capability instanceof IItemHandlerModifiable) {
			{
				// The copy is changed instead of the returned stack, so the change reaches the
				// handler only through setStackInSlot and its own update handling.
				ItemStack stackToSet = (capability.getStackInSlot(11)).func_77946_l();
				stackToSet.func_190918_g((int) 1);
				((IItemHandlerModifiable) capability).setStackInSlot((int) 11, stackToSet);
			}
		}
	}

	/**
	 * Same copy, shrink and write-back steps for slot 10, the third ingot of the bottom row.
	 */
	private static void shrinkSlot10(IItemHandler capability) {
		if (capability instanceof IItemHandlerModifiable) {
			{
				ItemStack stackToSet = (capability.getStackInSlot(10)).func_77946_l();
				stackToSet.func_190918_g((int) 1);
				((IItemHandlerModifiable) capability).setStackInSlot((int) 10, stackToSet);
			}
		}
	}

	/**
	 * Same steps for slot 9.
	 */
	private static void shrinkSlot9(IItemHandler capability) {
		if (capability instanceof IItemHandlerModifiable) {
			{
				ItemStack stackToSet = (capability.getStackInSlot(9)).func_77946_l();
				stackToSet.func_190918_g((int) 1);
				((IItemHandlerModifiable) capability).setStackInSlot((int) 9, stackToSet);
			}
		}
	}

	/**
	 * Same steps for slot 8, the first ingot of the bottom row.
	 */
	private static void shrinkSlot8(IItemHandler capability) {
		if (capability instanceof IItemHandlerModifiable) {
			{
				ItemStack stackToSet = (capability.getStackInSlot(8)).func_77946_l();
				stackToSet.func_190918_g((int) 1);
				((IItemHandlerModifiable) capability).setStackInSlot((int) 8, stackToSet);
			}
		}
	}

	/**
	 * Same steps for slot 7, one of the two slots the recipe requires to be empty.
	 */
	private static void shrinkSlot7(IItemHandler capability) {
		if (capability instanceof IItemHandlerModifiable) {
			{
				ItemStack stackToSet = (capability.getStackInSlot(7)).func_77946_l();
				stackToSet.func_190918_g((int) 1);
				((IItemHandlerModifiable) capability).setStackInSlot((int) 7, stackToSet);
			}
		}
	}

	/**
	 * Same steps for slot 6.
	 */
	private static void shrinkSlot6(IItemHandler capability) {
		if (capability instanceof IItemHandlerModifiable) {
			{
				ItemStack stackToSet = (capability.getStackInSlot(6)).func_77946_l();
				stackToSet.func_190918_g((int) 1);
				((IItemHandlerModifiable) capability).setStackInSlot((int) 6, stackToSet);
			}
		}
	}

	/**
	 * Same steps for slot 5.
	 */
	private static void shrinkSlot5(IItemHandler capability) {
		if (capability instanceof IItemHandlerModifiable) {
			{
				ItemStack stackToSet = (capability.getStackInSlot(5)).func_77946_l();
				stackToSet.func_190918_g((int) 1);
				((IItemHandlerModifiable) capability).setStackInSlot((int) 5, stackToSet);
			}
		}
	}

	/**
	 * Same steps for slot 4, the other slot the recipe requires to be empty.
	 */
	private static void shrinkSlot4(IItemHandler capability) {
		if (capability instanceof IItemHandlerModifiable) {
			{
				ItemStack stackToSet = (capability.getStackInSlot(4)).func_77946_l();
				stackToSet.func_190918_g((int) 1);
				((IItemHandlerModifiable) capability).setStackInSlot((int) 4, stackToSet);
			}
		}
	}

	/**
	 * Same steps for slot 3, the last ingot of the top row.
	 */
	private static void shrinkSlot3(IItemHandler capability) {
		if (capability instanceof IItemHandlerModifiable) {
			{
				ItemStack stackToSet = (capability.getStackInSlot(3)).func_77946_l();
				stackToSet.func_190918_g((int) 1);
				((IItemHandlerModifiable) capability).setStackInSlot((int) 3, stackToSet);
			}
		}
	}

	/**
	 * Same steps for slot 2.
	 */
	private static void shrinkSlot2(IItemHandler capability) {
		if (capability instanceof IItemHandlerModifiable) {
			{
				ItemStack stackToSet = (capability.getStackInSlot(2)).func_77946_l();
				stackToSet.func_190918_g((int) 1);
				((IItemHandlerModifiable) capability).setStackInSlot((int) 2, stackToSet);
			}
		}
	}

	/**
	 * Same steps for slot 1.
	 */
	private static void shrinkSlot1(IItemHandler capability) {
		if (capability instanceof IItemHandlerModifiable) {
			{
				ItemStack stackToSet = (capability.getStackInSlot(1)).func_77946_l();
				stackToSet.func_190918_g((int) 1);
				((IItemHandlerModifiable) capability).setStackInSlot((int) 1, stackToSet);
			}
		}
	}

	/**
	 * Same steps for slot 0. This helper runs first in the consume sequence, right after all
	 * checks pass.
	 */
	private static void shrinkSlot0(IItemHandler capability) {
		if (capability instanceof IItemHandlerModifiable) {
			{
				ItemStack stackToSet = (capability.getStackInSlot(0)).func_77946_l();
				stackToSet.func_190918_g((int) 1);
				((IItemHandlerModifiable) capability).setStackInSlot((int) 0, stackToSet);
			}
		}
	}
}
