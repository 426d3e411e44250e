/*
 * Turns a recipe in a block's item-handler inventory into a weapon poison potion and grants
 * herblore XP, given an entity, a world and x, y and z coordinates in a map. The method checks
 * slot 0 for dragon scale dust, slot 1 for the unfinished kwuarm potion, slot 2 for room for the
 * output, and the entity's herblore level of at least 60. On a match it takes one from each of the
 * three slots, writes the potion into slot 2, and adds 137 XP to the player variables capability.
 * A separate check afterwards sends a red chat notice to a player whose level is below 60.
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
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

import braderel.BraderelMod;
import braderel.BraderelModVariables;
import braderel.item.DragonScaleDustItem;
import braderel.item.KwuarmPotionUNFItem;
import braderel.item.WeaponPoisonPotionItem;

public class HerbBrewWeaponPoisonPotionProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns; a key present with a null value returns
		// without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure HerbBrewWeaponPoisonPotion!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BraderelMod.LOGGER.warn("Failed to load dependency x for procedure HerbBrewWeaponPoisonPotion!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BraderelMod.LOGGER.warn("Failed to load dependency y for procedure HerbBrewWeaponPoisonPotion!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BraderelMod.LOGGER.warn("Failed to load dependency z for procedure HerbBrewWeaponPoisonPotion!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BraderelMod.LOGGER.warn("Failed to load dependency world for procedure HerbBrewWeaponPoisonPotion!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double; they are later cast to int, which truncates
		// toward zero, so x of -0.5 becomes block 0, not -1.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Parsed as A && B && C && D && ((E && F) || G). With slot 2 count not 1 also required,
		// one weapon poison in slot 2 fails at once, and two fail both inner branches because the
		// count is over 1 and the item is not air.
		if (new Object() {
			// Yields 0 when there is no tile entity at pos or it lacks the item-handler
			// capability, so a missing inventory reads as an empty slot.
			public int getAmount(IWorld world, BlockPos pos, int _sltid) {
				AtomicInteger _retval = new AtomicInteger(0);
				TileEntity _ent = world.func_175625_s(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						_retval.set(capability.getStackInSlot(_sltid).func_190916_E());
					});
				return _retval.get();
			}
		}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 2) != 1
				&& new Object() {
					// Returns a copy of the slot's stack, or the empty stack when no handler is
					// found, so comparing its item never touches the live inventory.
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(sltid).func_77946_l());
							});
						return _retval.get();
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 0).func_77973_b() == DragonScaleDustItem.block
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
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 1).func_77973_b() == KwuarmPotionUNFItem.block
				&& (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level >= 60
				&& ((new Object() {
					// Same count lookup as above, repeated for the inner branch that allows at
					// most one item already in slot 2.
					public int getAmount(IWorld world, BlockPos pos, int _sltid) {
						AtomicInteger _retval = new AtomicInteger(0);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(_sltid).func_190916_E());
							});
						return _retval.get();
					}
				}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 2) <= 1)
						&& (new Object() {
							public ItemStack getItemStack(BlockPos pos, int sltid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_77946_l());
									});
								return _retval.get();
							}
						}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 2).func_77973_b() == WeaponPoisonPotionItem.block)
						|| (new Object() {
							public ItemStack getItemStack(BlockPos pos, int sltid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
								TileEntity _ent = world.func_175625_s(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).func_77946_l());
									});
								return _retval.get();
							}
						}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 2).func_77973_b() == Blocks.field_150350_a.func_199767_j()))) {
			{
				// Each slot is changed by copying its stack, shrinking the copy by one and writing
				// it back; a handler that is not IItemHandlerModifiable is left unchanged.
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				int _sltid = (int) 0;
				int _amount = (int) 1;
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							ItemStack _setstack = capability.getStackInSlot(_sltid).func_77946_l();
							_setstack.func_190918_g(_amount);
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
						}
					});
			}
			{
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				int _sltid = (int) 1;
				int _amount = (int) 1;
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							ItemStack _setstack = capability.getStackInSlot(_sltid).func_77946_l();
							_setstack.func_190918_g(_amount);
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
						}
					});
			}
			{
				// Slot 2 is shrunk before the next block reads its count, so the output count is
				// based on the value after this step.
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				int _sltid = (int) 2;
				int _amount = (int) 1;
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							ItemStack _setstack = capability.getStackInSlot(_sltid).func_77946_l();
							_setstack.func_190918_g(_amount);
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
						}
					});
			}
			{
				// Replaces slot 2 with a new weapon poison stack whose size is the current slot 2
				// count plus one, for example 0 after the shrink gives a stack of 1.
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				int _sltid = (int) 2;
				ItemStack _setstack = new ItemStack(WeaponPoisonPotionItem.block);
				_setstack.func_190920_e((int) ((new Object() {
					public int getAmount(IWorld world, BlockPos pos, int _sltid) {
						AtomicInteger _retval = new AtomicInteger(0);
						TileEntity _ent = world.func_175625_s(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(_sltid).func_190916_E());
							});
						return _retval.get();
					}
				}.getAmount(world, new BlockPos((int) x, (int) y, (int) z), 2)) + 1));
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
						}
					});
			}
			// The message is only sent on the server side; the true flag shows it as a status
			// message rather than in chat.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7e\u00A7l+" + 137 + " XP")), (true));
			}
			{
				// The new value is read through a default PlayerVariables when the capability is
				// absent, but only written through ifPresent, so an entity without the capability
				// gains nothing; syncPlayerVariables pushes the change out after the write.
				double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_skill_xp + 137;
				entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_herblore_skill_xp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This check is independent of the recipe test and reads the level again, so a player
		// below 60 gets the notice whatever the slots hold, and only on the server side.
		if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BraderelModVariables.PlayerVariables())).player_herblore_level < 60
				&& entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74" + "You can't do that! Herblore level 60 required!")), (false));
		}
	}
}
