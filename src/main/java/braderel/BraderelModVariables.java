/*
 * Keeps a set of per-player skill, resource and display values as a Forge capability, saves them
 * as a keyed NBT compound, carries them over to the new player entity on clone, and mirrors them
 * to the client. The constructor registers the sync message and defers capability registration to
 * common setup; the attach handler then gives each real player a provider that owns one
 * PlayerVariables. PlayerVariablesStorage is the single place where fields are turned into NBT and
 * back: the provider uses it for saving and loading, and the sync message uses the same compound
 * as its packet contents. On login, respawn and dimension change the server sends the player's
 * whole PlayerVariables to that player, and the client handler copies every field into the local
 * player's capability. A new field must be added in step to the declaration, both storage methods,
 * clonePlayer and the client handler, or it will be lost at one of those stages.
 */
package braderel;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Has no instance fields: the constructor does the registration, and the annotated instance
 * methods handle player events, while all per-player data lives in PlayerVariables objects
 * attached to each player.
 */
public class BraderelModVariables {
	/**
	 * Runs once when the mod element is built, before common setup, so it can only queue work: the
	 * message registration is handed to BraderelModElements and the capability registration waits
	 * for init.
	 */
	public BraderelModVariables(BraderelModElements elements) {
		// The encoder is buffer, the decoder is the PacketBuffer constructor and the handler is
		// handler; all three must agree on the single-compound format written by
		// PlayerVariablesStorage.
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		// Registering in init rather than here means PLAYER_VARIABLES_CAPABILITY is only injected
		// after FMLCommonSetupEvent fires, so nothing may build a PlayerVariablesProvider earlier.
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);
	}

	/**
	 * Pairs PlayerVariables with PlayerVariablesStorage for NBT and with PlayerVariables::new as
	 * the factory; the provider's getDefaultInstance call reaches that factory, so each player
	 * starts with the defaults declared in PlayerVariables.
	 */
	private void init(FMLCommonSetupEvent event) {
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;
	/**
	 * Each qualifying entity gets its own provider and therefore its own PlayerVariables; the key
	 * braderel:player_variables names this capability among others attached to the same entity.
	 */
	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only PlayerEntity instances that are not FakePlayer get the capability, so on a fake
		// player every lookup in this class falls back to the orElse default.
		if (event.getObject() instanceof PlayerEntity && !(event.getObject() instanceof FakePlayer))
			event.addCapability(new ResourceLocation("braderel", "player_variables"), new PlayerVariablesProvider());
	}
	/**
	 * Owns one PlayerVariables for the entity it is attached to, exposes it only for
	 * PLAYER_VARIABLES_CAPABILITY, and hands saving and loading to the registered storage.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The method reference is bound when the provider is constructed, so
		 * PLAYER_VARIABLES_CAPABILITY must already be injected or construction throws
		 * NullPointerException; the PlayerVariables itself is created on first access and then
		 * reused by every later call.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);
		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, final Direction side) {
			// Compares capabilities by identity and ignores side, so the same instance comes back
			// from any direction; any other capability gets an empty LazyOptional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Goes through the capability's storage, which is PlayerVariablesStorage, passing null
			// as side because that storage never reads it; orElseThrow raises RuntimeException if
			// the LazyOptional holds no value.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			// Loads into the existing instance instead of replacing it, so any reference already
			// obtained from getCapability sees the loaded values.
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	/**
	 * Stateless converter between PlayerVariables and a CompoundNBT; neither method uses its
	 * capability or side parameter, which is why the sync message can pass null for both.
	 */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// Each value goes under a key equal to its field name, so the order of these calls has
			// no effect, but renaming a key means values saved under the old key are no longer
			// read back by readNBT.
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("player_attack_skill_xp", instance.player_attack_skill_xp);

			nbt.func_74780_a("player_attack_level", instance.player_attack_level);

			nbt.func_74780_a("player_attack_cap", instance.player_attack_cap);

			nbt.func_74780_a("player_strength_skill_xp", instance.player_strength_skill_xp);

			nbt.func_74780_a("player_strength_level", instance.player_strength_level);

			nbt.func_74780_a("player_strength_cap", instance.player_strength_cap);

			nbt.func_74780_a("player_defence_skill_xp", instance.player_defence_skill_xp);

			nbt.func_74780_a("player_defence_level", instance.player_defence_level);

			nbt.func_74780_a("player_defence_cap", instance.player_defence_cap);

			nbt.func_74780_a("player_magic_skill_xp", instance.player_magic_skill_xp);

			nbt.func_74780_a("player_magic_level", instance.player_magic_level);

			nbt.func_74780_a("player_magic_cap", instance.player_magic_cap);

			nbt.func_74780_a("player_ranged_skill_xp", instance.player_ranged_skill_xp);

			nbt.func_74780_a("player_ranged_level", instance.player_ranged_level);

			nbt.func_74780_a("player_ranged_cap", instance.player_ranged_cap);

			nbt.func_74780_a("player_prayer_skill_xp", instance.player_prayer_skill_xp);

			nbt.func_74780_a("player_prayer_level", instance.player_prayer_level);

			nbt.func_74780_a("player_prayer_cap", instance.player_prayer_cap);

			nbt.func_74780_a("player_hitpointsrcr_skill_xp", instance.player_hitpointsrcr_skill_xp);

			nbt.func_74780_a("player_hitpointsrcr_level", instance.player_hitpointsrcr_level);

			nbt.func_74780_a("player_hitpointsrcr_cap", instance.player_hitpointsrcr_cap);

			nbt.func_74780_a("player_crafting_skill_xp", instance.player_crafting_skill_xp);

			nbt.func_74780_a("player_crafting_level", instance.player_crafting_level);

			nbt.func_74780_a("player_crafting_cap", instance.player_crafting_cap);

			nbt.func_74780_a("player_mining_skill_xp", instance.player_mining_skill_xp);

			nbt.func_74780_a("player_mining_level", instance.player_mining_level);

			nbt.func_74780_a("player_mining_cap", instance.player_mining_cap);

			nbt.func_74780_a("player_smithing_skill_xp", instance.player_smithing_skill_xp);

			nbt.func_74780_a("player_smithing_level", instance.player_smithing_level);

			nbt.func_74780_a("player_smithing_cap", instance.player_smithing_cap);

			nbt.func_74780_a("player_fishing_skill_xp", instance.player_fishing_skill_xp);

			nbt.func_74780_a("player_fishing_level", instance.player_fishing_level);

			nbt.func_74780_a("player_fishing_cap", instance.player_fishing_cap);

			nbt.func_74780_a("player_firemaking_skill_xp", instance.player_firemaking_skill_xp);

			nbt.func_74780_a("player_firemaking_level", instance.player_firemaking_level);

			nbt.func_74780_a("player_firemaking_cap", instance.player_firemaking_cap);

			nbt.func_74780_a("player_woodcutting_skill_xp", instance.player_woodcutting_skill_xp);

			nbt.func_74780_a("player_woodcutting_level", instance.player_woodcutting_level);

			nbt.func_74780_a("player_woodcutting_cap", instance.player_woodcutting_cap);

			nbt.func_74780_a("player_cooking_skill_xp", instance.player_cooking_skill_xp);

			nbt.func_74780_a("player_cooking_level", instance.player_cooking_level);

			nbt.func_74780_a("player_cooking_cap", instance.player_cooking_cap);

			nbt.func_74780_a("player_construction_skill_xp", instance.player_construction_skill_xp);

			nbt.func_74780_a("player_construction_level", instance.player_construction_level);

			nbt.func_74780_a("player_construction_cap", instance.player_construction_cap);

			nbt.func_74780_a("player_fletching_skill_xp", instance.player_fletching_skill_xp);

			nbt.func_74780_a("player_fletching_level", instance.player_fletching_level);

			nbt.func_74780_a("player_fletching_cap", instance.player_fletching_cap);

			nbt.func_74780_a("player_herblore_skill_xp", instance.player_herblore_skill_xp);

			nbt.func_74780_a("player_herblore_level", instance.player_herblore_level);

			nbt.func_74780_a("player_herblore_cap", instance.player_herblore_cap);

			nbt.func_74780_a("player_farming_skill_xp", instance.player_farming_skill_xp);

			nbt.func_74780_a("player_farming_level", instance.player_farming_level);

			nbt.func_74780_a("player_farming_cap", instance.player_farming_cap);

			nbt.func_74780_a("player_sailing_skill_xp", instance.player_sailing_skill_xp);

			nbt.func_74780_a("player_sailing_level", instance.player_sailing_level);

			nbt.func_74780_a("player_sailing_cap", instance.player_sailing_cap);

			nbt.func_74780_a("player_runecrafting_skill_xp", instance.player_runecrafting_skill_xp);

			nbt.func_74780_a("player_runecrafting_level", instance.player_runecrafting_level);

			nbt.func_74780_a("player_runecrafting_cap", instance.player_runecrafting_cap);

			// The non-skill values start here; they are stored exactly like the skill doubles,
			// with no range checks, so negative or fractional amounts are saved as they are.
			nbt.func_74780_a("money_player", instance.money_player);

			nbt.func_74780_a("quest_points", instance.quest_points);

			nbt.func_74780_a("player_health_value", instance.player_health_value);

			nbt.func_74780_a("player_run_points", instance.player_run_points);

			nbt.func_74780_a("player_prayer_points", instance.player_prayer_points);

			nbt.func_74780_a("player_summoning_points", instance.player_summoning_points);

			nbt.func_74780_a("weapon_special_attack_points", instance.weapon_special_attack_points);

			// displayOverlay is a boolean and uses a different call from the double fields;
			// readNBT must read it with the matching boolean call, as it does for every boolean
			// key.
			nbt.func_74757_a("displayOverlay", instance.displayOverlay);

			nbt.func_74780_a("player_summoning_skill_xp", instance.player_summoning_skill_xp);

			nbt.func_74780_a("player_summoning_level", instance.player_summoning_level);

			nbt.func_74780_a("player_summoning_cap", instance.player_summoning_cap);

			nbt.func_74780_a("player_agility_skill_xp", instance.player_agility_skill_xp);

			nbt.func_74780_a("player_agility_level", instance.player_agility_level);

			nbt.func_74780_a("player_agility_cap", instance.player_agility_cap);

			nbt.func_74780_a("player_hunter_skill_xp", instance.player_hunter_skill_xp);

			nbt.func_74780_a("player_hunter_level", instance.player_hunter_level);

			// The key is player_hunting_cap, matching its field, while the other two hunter keys
			// use player_hunter_; readNBT reads the same spelling, so the three must change
			// together.
			nbt.func_74780_a("player_hunting_cap", instance.player_hunting_cap);

			nbt.func_74780_a("player_thieving_skill_xp", instance.player_thieving_skill_xp);

			nbt.func_74780_a("player_thieving_level", instance.player_thieving_level);

			nbt.func_74780_a("player_thieving_cap", instance.player_thieving_cap);

			nbt.func_74780_a("player_slayer_skill_xp", instance.player_slayer_skill_xp);

			nbt.func_74780_a("player_slayer_level", instance.player_slayer_level);

			nbt.func_74780_a("player_slayer_cap", instance.player_slayer_cap);

			// Stored as an independent value; writeNBT does not recompute it from the skill levels
			// above.
			nbt.func_74780_a("player_total_level", instance.player_total_level);

			nbt.func_74757_a("displayRunEnergy", instance.displayRunEnergy);

			nbt.func_74757_a("displayPrayerPoints", instance.displayPrayerPoints);

			nbt.func_74780_a("player_run_regentime", instance.player_run_regentime);

			nbt.func_74780_a("player_activated_run_timer", instance.player_activated_run_timer);

			nbt.func_74780_a("total_combat_level", instance.total_combat_level);

			// The three combat-style flags are saved separately, so any combination of true and
			// false survives a save and load unchanged.
			nbt.func_74757_a("cb_attack_style", instance.cb_attack_style);

			nbt.func_74757_a("cb_strength_style", instance.cb_strength_style);

			nbt.func_74757_a("cb_defence_style", instance.cb_defence_style);

			nbt.func_74780_a("player_attack_value_ui", instance.player_attack_value_ui);

			nbt.func_74780_a("player_strength_value_ui", instance.player_strength_value_ui);

			nbt.func_74780_a("player_defence_value_ui", instance.player_defence_value_ui);

			// Always returns a CompoundNBT, which the cast in PlayerVariablesSyncMessage.buffer
			// relies on.
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// Casts without checking, so any tag other than a CompoundNBT throws
			// ClassCastException before any field is changed.
			CompoundNBT nbt = (CompoundNBT) inbt;
			// Assigns every field from the key writeNBT used for it; the two key lists must stay
			// identical, or a value is written but never restored, or restored from a key nothing
			// writes.
			instance.player_attack_skill_xp = nbt.func_74769_h("player_attack_skill_xp");
			instance.player_attack_level = nbt.func_74769_h("player_attack_level");
			instance.player_attack_cap = nbt.func_74769_h("player_attack_cap");
			instance.player_strength_skill_xp = nbt.func_74769_h("player_strength_skill_xp");
			instance.player_strength_level = nbt.func_74769_h("player_strength_level");
			instance.player_strength_cap = nbt.func_74769_h("player_strength_cap");
			instance.player_defence_skill_xp = nbt.func_74769_h("player_defence_skill_xp");
			instance.player_defence_level = nbt.func_74769_h("player_defence_level");
			instance.player_defence_cap = nbt.func_74769_h("player_defence_cap");
			instance.player_magic_skill_xp = nbt.func_74769_h("player_magic_skill_xp");
			instance.player_magic_level = nbt.func_74769_h("player_magic_level");
			instance.player_magic_cap = nbt.func_74769_h("player_magic_cap");
			instance.player_ranged_skill_xp = nbt.func_74769_h("player_ranged_skill_xp");
			instance.player_ranged_level = nbt.func_74769_h("player_ranged_level");
			instance.player_ranged_cap = nbt.func_74769_h("player_ranged_cap");
			instance.player_prayer_skill_xp = nbt.func_74769_h("player_prayer_skill_xp");
			instance.player_prayer_level = nbt.func_74769_h("player_prayer_level");
			instance.player_prayer_cap = nbt.func_74769_h("player_prayer_cap");
			instance.player_hitpointsrcr_skill_xp = nbt.func_74769_h("player_hitpointsrcr_skill_xp");
			instance.player_hitpointsrcr_level = nbt.func_74769_h("player_hitpointsrcr_level");
			instance.player_hitpointsrcr_cap = nbt.func_74769_h("player_hitpointsrcr_cap");
			instance.player_crafting_skill_xp = nbt.func_74769_h("player_crafting_skill_xp");
			instance.player_crafting_level = nbt.func_74769_h("player_crafting_level");
			instance.player_crafting_cap = nbt.func_74769_h("player_crafting_cap");
			instance.player_mining_skill_xp = nbt.func_74769_h("player_mining_skill_xp");
			instance.player_mining_level = nbt.func_74769_h("player_mining_level");
			instance.player_mining_cap = nbt.func_74769_h("player_mining_cap");
			instance.player_smithing_skill_xp = nbt.func_74769_h("player_smithing_skill_xp");
			instance.player_smithing_level = nbt.func_74769_h("player_smithing_level");
			instance.player_smithing_cap = nbt.func_74769_h("player_smithing_cap");
			instance.player_fishing_skill_xp = nbt.func_74769_h("player_fishing_skill_xp");
			instance.player_fishing_level = nbt.func_74769_h("player_fishing_level");
			instance.player_fishing_cap = nbt.func_74769_h("player_fishing_cap");
			instance.player_firemaking_skill_xp = nbt.func_74769_h("player_firemaking_skill_xp");
			instance.player_firemaking_level = nbt.func_74769_h("player_firemaking_level");
			instance.player_firemaking_cap = nbt.func_74769_h("player_firemaking_cap");
			instance.player_woodcutting_skill_xp = nbt.func_74769_h("player_woodcutting_skill_xp");
			instance.player_woodcutting_level = nbt.func_74769_h("player_woodcutting_level");
			instance.player_woodcutting_cap = nbt.func_74769_h("player_woodcutting_cap");
			instance.player_cooking_skill_xp = nbt.func_74769_h("player_cooking_skill_xp");
			instance.player_cooking_level = nbt.func_74769_h("player_cooking_level");
			instance.player_cooking_cap = nbt.func_74769_h("player_cooking_cap");
			instance.player_construction_skill_xp = nbt.func_74769_h("player_construction_skill_xp");
			instance.player_construction_level = nbt.func_74769_h("player_construction_level");
			instance.player_construction_cap = nbt.func_74769_h("player_construction_cap");
			instance.player_fletching_skill_xp = nbt.func_74769_h("player_fletching_skill_xp");
			instance.player_fletching_level = nbt.func_74769_h("player_fletching_level");
			instance.player_fletching_cap = nbt.func_74769_h("player_fletching_cap");
			instance.player_herblore_skill_xp = nbt.func_74769_h("player_herblore_skill_xp");
			instance.player_herblore_level = nbt.func_74769_h("player_herblore_level");
			instance.player_herblore_cap = nbt.func_74769_h("player_herblore_cap");
			instance.player_farming_skill_xp = nbt.func_74769_h("player_farming_skill_xp");
			instance.player_farming_level = nbt.func_74769_h("player_farming_level");
			instance.player_farming_cap = nbt.func_74769_h("player_farming_cap");
			instance.player_sailing_skill_xp = nbt.func_74769_h("player_sailing_skill_xp");
			instance.player_sailing_level = nbt.func_74769_h("player_sailing_level");
			instance.player_sailing_cap = nbt.func_74769_h("player_sailing_cap");
			instance.player_runecrafting_skill_xp = nbt.func_74769_h("player_runecrafting_skill_xp");
			instance.player_runecrafting_level = nbt.func_74769_h("player_runecrafting_level");
			instance.player_runecrafting_cap = nbt.func_74769_h("player_runecrafting_cap");
			instance.money_player = nbt.func_74769_h("money_player");
			instance.quest_points = nbt.func_74769_h("quest_points");
			instance.player_health_value = nbt.func_74769_h("player_health_value");
			instance.player_run_points = nbt.func_74769_h("player_run_points");
			instance.player_prayer_points = nbt.func_74769_h("player_prayer_points");
			instance.player_summoning_points = nbt.func_74769_h("player_summoning_points");
			instance.weapon_special_attack_points = nbt.func_74769_h("weapon_special_attack_points");
			// Boolean fields are read with the boolean call, mirroring the write side.
			instance.displayOverlay = nbt.func_74767_n("displayOverlay");
			instance.player_summoning_skill_xp = nbt.func_74769_h("player_summoning_skill_xp");
			instance.player_summoning_level = nbt.func_74769_h("player_summoning_level");
			instance.player_summoning_cap = nbt.func_74769_h("player_summoning_cap");
			instance.player_agility_skill_xp = nbt.func_74769_h("player_agility_skill_xp");
			instance.player_agility_level = nbt.func_74769_h("player_agility_level");
			instance.player_agility_cap = nbt.func_74769_h("player_agility_cap");
			instance.player_hunter_skill_xp = nbt.func_74769_h("player_hunter_skill_xp");
			instance.player_hunter_level = nbt.func_74769_h("player_hunter_level");
			// Reads player_hunting_cap, the same key writeNBT uses for this field.
			instance.player_hunting_cap = nbt.func_74769_h("player_hunting_cap");
			instance.player_thieving_skill_xp = nbt.func_74769_h("player_thieving_skill_xp");
			instance.player_thieving_level = nbt.func_74769_h("player_thieving_level");
			instance.player_thieving_cap = nbt.func_74769_h("player_thieving_cap");
			instance.player_slayer_skill_xp = nbt.func_74769_h("player_slayer_skill_xp");
			instance.player_slayer_level = nbt.func_74769_h("player_slayer_level");
			instance.player_slayer_cap = nbt.func_74769_h("player_slayer_cap");
			// Loaded as stored rather than summed from the levels just read, so a saved total
			// stays as saved even if levels were changed elsewhere without updating it.
			instance.player_total_level = nbt.func_74769_h("player_total_level");
			instance.displayRunEnergy = nbt.func_74767_n("displayRunEnergy");
			instance.displayPrayerPoints = nbt.func_74767_n("displayPrayerPoints");
			instance.player_run_regentime = nbt.func_74769_h("player_run_regentime");
			instance.player_activated_run_timer = nbt.func_74769_h("player_activated_run_timer");
			instance.total_combat_level = nbt.func_74769_h("total_combat_level");
			instance.cb_attack_style = nbt.func_74767_n("cb_attack_style");
			instance.cb_strength_style = nbt.func_74767_n("cb_strength_style");
			instance.cb_defence_style = nbt.func_74767_n("cb_defence_style");
			instance.player_attack_value_ui = nbt.func_74769_h("player_attack_value_ui");
			instance.player_strength_value_ui = nbt.func_74769_h("player_strength_value_ui");
			instance.player_defence_value_ui = nbt.func_74769_h("player_defence_value_ui");
		}
	}

	/**
	 * Plain mutable holder with only public fields; the values declared here are what a newly
	 * attached player starts with and what every orElse fallback in this class produces.
	 */
	public static class PlayerVariables {
		/**
		 * Each skill has three doubles, skill_xp, level and cap; every skill starts at 0, 1 and 70
		 * except hitpointsrcr.
		 */
		public double player_attack_skill_xp = 0;
		public double player_attack_level = 1;
		public double player_attack_cap = 70;
		public double player_strength_skill_xp = 0;
		public double player_strength_level = 1;
		public double player_strength_cap = 70;
		public double player_defence_skill_xp = 0;
		public double player_defence_level = 1;
		public double player_defence_cap = 70;
		public double player_magic_skill_xp = 0;
		public double player_magic_level = 1;
		public double player_magic_cap = 70;
		public double player_ranged_skill_xp = 0;
		public double player_ranged_level = 1;
		public double player_ranged_cap = 70;
		public double player_prayer_skill_xp = 0;
		public double player_prayer_level = 1;
		public double player_prayer_cap = 70;
		/**
		 * hitpointsrcr is the one skill that starts above level 1, at level 10 with 430 skill_xp.
		 */
		public double player_hitpointsrcr_skill_xp = 430;
		public double player_hitpointsrcr_level = 10;
		public double player_hitpointsrcr_cap = 70;
		public double player_crafting_skill_xp = 0;
		public double player_crafting_level = 1;
		public double player_crafting_cap = 70;
		public double player_mining_skill_xp = 0;
		public double player_mining_level = 1;
		public double player_mining_cap = 70;
		public double player_smithing_skill_xp = 0;
		public double player_smithing_level = 1;
		public double player_smithing_cap = 70;
		public double player_fishing_skill_xp = 0;
		public double player_fishing_level = 1;
		public double player_fishing_cap = 70;
		public double player_firemaking_skill_xp = 0;
		public double player_firemaking_level = 1;
		public double player_firemaking_cap = 70;
		public double player_woodcutting_skill_xp = 0;
		public double player_woodcutting_level = 1;
		public double player_woodcutting_cap = 70;
		public double player_cooking_skill_xp = 0;
		public double player_cooking_level = 1;
		public double player_cooking_cap = 70;
		public double player_construction_skill_xp = 0;
		public double player_construction_level = 1;
		public double player_construction_cap = 70;
		public double player_fletching_skill_xp = 0;
		public double player_fletching_level = 1;
		public double player_fletching_cap = 70;
		public double player_herblore_skill_xp = 0;
		public double player_herblore_level = 1;
		public double player_herblore_cap = 70;
		public double player_farming_skill_xp = 0;
		public double player_farming_level = 1;
		public double player_farming_cap = 70;
		public double player_sailing_skill_xp = 0;
		public double player_sailing_level = 1;
		public double player_sailing_cap = 70;
		public double player_runecrafting_skill_xp = 0;
		public double player_runecrafting_level = 1;
		public double player_runecrafting_cap = 70;
		public double money_player = 0;
		public double quest_points = 0;
		public double player_health_value = 0;
		/**
		 * Run, summoning and special-attack points start at 99 while prayer points start at 1;
		 * this class only stores, saves and copies them.
		 */
		public double player_run_points = 99;
		public double player_prayer_points = 1;
		public double player_summoning_points = 99;
		public double weapon_special_attack_points = 99;
		public boolean displayOverlay = false;
		public double player_summoning_skill_xp = 0;
		public double player_summoning_level = 1;
		public double player_summoning_cap = 70;
		public double player_agility_skill_xp = 0;
		public double player_agility_level = 1;
		public double player_agility_cap = 70;
		public double player_hunter_skill_xp = 0;
		public double player_hunter_level = 1;
		public double player_hunting_cap = 70;
		public double player_thieving_skill_xp = 0;
		public double player_thieving_level = 1;
		public double player_thieving_cap = 70;
		public double player_slayer_skill_xp = 0;
		public double player_slayer_level = 1;
		public double player_slayer_cap = 70;
		/**
		 * The default 34 is the sum of the 25 default skill levels: 24 skills at 1 plus
		 * hitpointsrcr at 10; this class never recomputes it, so it only stays equal to that sum
		 * if whoever changes a level also changes this.
		 */
		public double player_total_level = 34;
		public boolean displayRunEnergy = false;
		public boolean displayPrayerPoints = false;
		public double player_run_regentime = 1;
		public double player_activated_run_timer = 0;
		/**
		 * Starts at 3; this class stores and copies it but never derives it from the combat
		 * levels.
		 */
		public double total_combat_level = 3;
		/**
		 * Only cb_attack_style starts true; nothing in this class keeps the three style flags
		 * exclusive.
		 */
		public boolean cb_attack_style = true;
		public boolean cb_strength_style = false;
		public boolean cb_defence_style = false;
		/**
		 * Attack and strength UI values start at 1 while defence starts at 0, independent of the
		 * skill levels above.
		 */
		public double player_attack_value_ui = 1;
		public double player_strength_value_ui = 1;
		public double player_defence_value_ui = 0;

		/**
		 * Sends this object's values to the client of the given player; apart from the three event
		 * handlers below, nothing in this class sends them, so code that changes fields on the
		 * server must call this for the client to see the change.
		 */
		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayerEntity receives a packet, sent through BraderelMod.PACKET_HANDLER
			// to that single player; for any other entity, including a client-side player, the
			// call does nothing.
			if (entity instanceof ServerPlayerEntity)
				BraderelMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity),
						new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * Pushes the server's values to the client right after login, so the client's capability holds
	 * the server's values instead of its own defaults.
	 */
	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// A sync is attempted only when the player's field_70170_p.func_201670_d() returns false;
		// if the capability is missing, a new default PlayerVariables is sent instead.
		if (!event.getPlayer().field_70170_p.func_201670_d())
			((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()))
					.syncPlayerVariables(event.getPlayer());
	}
	/**
	 * Repeats the login sync for the player entity after respawn, under the same
	 * field_70170_p.func_201670_d() check and the same default fallback.
	 */
	@SubscribeEvent
	public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d())
			((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()))
					.syncPlayerVariables(event.getPlayer());
	}
	/**
	 * Repeats the login sync after a dimension change, again sending the full set of values rather
	 * than only what changed.
	 */
	@SubscribeEvent
	public void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d())
			((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()))
					.syncPlayerVariables(event.getPlayer());
	}
	/**
	 * Copies every field from the old player entity's PlayerVariables onto the new entity's,
	 * whether or not the clone follows a death, so skills, money, points and display flags carry
	 * over; it sends nothing to the client itself.
	 */
	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// If the old entity has no capability, a default PlayerVariables is copied instead, which
		// resets every field of the new entity to its declared default.
		PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerVariables()));
		// If the new entity has no capability, the copy goes into a fresh default object that no
		// entity holds.
		PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerVariables()));
		// This list mirrors PlayerVariables one to one; any field left out here keeps its declared
		// default on the new entity.
		clone.player_attack_skill_xp = original.player_attack_skill_xp;
		clone.player_attack_level = original.player_attack_level;
		clone.player_attack_cap = original.player_attack_cap;
		clone.player_strength_skill_xp = original.player_strength_skill_xp;
		clone.player_strength_level = original.player_strength_level;
		clone.player_strength_cap = original.player_strength_cap;
		clone.player_defence_skill_xp = original.player_defence_skill_xp;
		clone.player_defence_level = original.player_defence_level;
		clone.player_defence_cap = original.player_defence_cap;
		clone.player_magic_skill_xp = original.player_magic_skill_xp;
		clone.player_magic_level = original.player_magic_level;
		clone.player_magic_cap = original.player_magic_cap;
		clone.player_ranged_skill_xp = original.player_ranged_skill_xp;
		clone.player_ranged_level = original.player_ranged_level;
		clone.player_ranged_cap = original.player_ranged_cap;
		clone.player_prayer_skill_xp = original.player_prayer_skill_xp;
		clone.player_prayer_level = original.player_prayer_level;
		clone.player_prayer_cap = original.player_prayer_cap;
		clone.player_hitpointsrcr_skill_xp = original.player_hitpointsrcr_skill_xp;
		clone.player_hitpointsrcr_level = original.player_hitpointsrcr_level;
		clone.player_hitpointsrcr_cap = original.player_hitpointsrcr_cap;
		clone.player_crafting_skill_xp = original.player_crafting_skill_xp;
		clone.player_crafting_level = original.player_crafting_level;
		clone.player_crafting_cap = original.player_crafting_cap;
		clone.player_mining_skill_xp = original.player_mining_skill_xp;
		clone.player_mining_level = original.player_mining_level;
		clone.player_mining_cap = original.player_mining_cap;
		clone.player_smithing_skill_xp = original.player_smithing_skill_xp;
		clone.player_smithing_level = original.player_smithing_level;
		clone.player_smithing_cap = original.player_smithing_cap;
		clone.player_fishing_skill_xp = original.player_fishing_skill_xp;
		clone.player_fishing_level = original.player_fishing_level;
		clone.player_fishing_cap = original.player_fishing_cap;
		clone.player_firemaking_skill_xp = original.player_firemaking_skill_xp;
		clone.player_firemaking_level = original.player_firemaking_level;
		clone.player_firemaking_cap = original.player_firemaking_cap;
		clone.player_woodcutting_skill_xp = original.player_woodcutting_skill_xp;
		clone.player_woodcutting_level = original.player_woodcutting_level;
		clone.player_woodcutting_cap = original.player_woodcutting_cap;
		clone.player_cooking_skill_xp = original.player_cooking_skill_xp;
		clone.player_cooking_level = original.player_cooking_level;
		clone.player_cooking_cap = original.player_cooking_cap;
		clone.player_construction_skill_xp = original.player_construction_skill_xp;
		clone.player_construction_level = original.player_construction_level;
		clone.player_construction_cap = original.player_construction_cap;
		clone.player_fletching_skill_xp = original.player_fletching_skill_xp;
		clone.player_fletching_level = original.player_fletching_level;
		clone.player_fletching_cap = original.player_fletching_cap;
		clone.player_herblore_skill_xp = original.player_herblore_skill_xp;
		clone.player_herblore_level = original.player_herblore_level;
		clone.player_herblore_cap = original.player_herblore_cap;
		clone.player_farming_skill_xp = original.player_farming_skill_xp;
		clone.player_farming_level = original.player_farming_level;
		clone.player_farming_cap = original.player_farming_cap;
		clone.player_sailing_skill_xp = original.player_sailing_skill_xp;
		clone.player_sailing_level = original.player_sailing_level;
		clone.player_sailing_cap = original.player_sailing_cap;
		clone.player_runecrafting_skill_xp = original.player_runecrafting_skill_xp;
		clone.player_runecrafting_level = original.player_runecrafting_level;
		clone.player_runecrafting_cap = original.player_runecrafting_cap;
		clone.money_player = original.money_player;
		clone.quest_points = original.quest_points;
		clone.player_health_value = original.player_health_value;
		clone.player_run_points = original.player_run_points;
		clone.player_prayer_points = original.player_prayer_points;
		clone.player_summoning_points = original.player_summoning_points;
		clone.weapon_special_attack_points = original.weapon_special_attack_points;
		clone.displayOverlay = original.displayOverlay;
		clone.player_summoning_skill_xp = original.player_summoning_skill_xp;
		clone.player_summoning_level = original.player_summoning_level;
		clone.player_summoning_cap = original.player_summoning_cap;
		clone.player_agility_skill_xp = original.player_agility_skill_xp;
		clone.player_agility_level = original.player_agility_level;
		clone.player_agility_cap = original.player_agility_cap;
		clone.player_hunter_skill_xp = original.player_hunter_skill_xp;
		clone.player_hunter_level = original.player_hunter_level;
		clone.player_hunting_cap = original.player_hunting_cap;
		clone.player_thieving_skill_xp = original.player_thieving_skill_xp;
		clone.player_thieving_level = original.player_thieving_level;
		clone.player_thieving_cap = original.player_thieving_cap;
		clone.player_slayer_skill_xp = original.player_slayer_skill_xp;
		clone.player_slayer_level = original.player_slayer_level;
		clone.player_slayer_cap = original.player_slayer_cap;
		clone.player_total_level = original.player_total_level;
		clone.displayRunEnergy = original.displayRunEnergy;
		clone.displayPrayerPoints = original.displayPrayerPoints;
		clone.player_run_regentime = original.player_run_regentime;
		clone.player_activated_run_timer = original.player_activated_run_timer;
		clone.total_combat_level = original.total_combat_level;
		clone.cb_attack_style = original.cb_attack_style;
		clone.cb_strength_style = original.cb_strength_style;
		clone.cb_defence_style = original.cb_defence_style;
		clone.player_attack_value_ui = original.player_attack_value_ui;
		clone.player_strength_value_ui = original.player_strength_value_ui;
		clone.player_defence_value_ui = original.player_defence_value_ui;
		if (!event.isWasDeath()) {
		}
	}

	/**
	 * Wraps one PlayerVariables for the network; its packet contents are the same CompoundNBT that
	 * PlayerVariablesStorage produces for saving, so every stored field travels in each message.
	 */
	public static class PlayerVariablesSyncMessage {
		/**
		 * On the sending side this is the object passed to the constructor, assigned without
		 * copying; on the receiving side it is the fresh object filled by the decoder.
		 */
		public PlayerVariables data;

		/**
		 * Decoder: builds a fresh PlayerVariables and fills it from the compound read with
		 * func_150793_b; passing null for capability and side works because the storage ignores
		 * both.
		 */
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		/**
		 * Used on the server by syncPlayerVariables, which passes the player's own capability
		 * object.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		/**
		 * Encoder: writes the whole snapshot as a single compound using func_150786_a; the cast
		 * holds because writeNBT always returns a CompoundNBT.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		/**
		 * Applies a received snapshot on the client by copying it field by field into the local
		 * player's capability.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy is deferred with enqueueWork, while the packet is marked handled at once,
			// outside that deferred work.
			context.enqueueWork(() -> {
				// Only the client applies the message; one arriving on the server side is accepted
				// and ignored.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Targets the capability of the local player from
					// Minecraft.func_71410_x().field_71439_g; when that player has no capability,
					// a fresh default PlayerVariables receives the values instead.
					PlayerVariables variables = ((PlayerVariables) Minecraft.func_71410_x().field_71439_g
							.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					// Copies field by field instead of swapping the object, so the client's
					// capability instance stays the same and any code holding it sees the new
					// values; a field left out of this list keeps its old client value.
					variables.player_attack_skill_xp = message.data.player_attack_skill_xp;
					variables.player_attack_level = message.data.player_attack_level;
					variables.player_attack_cap = message.data.player_attack_cap;
					variables.player_strength_skill_xp = message.data.player_strength_skill_xp;
					variables.player_strength_level = message.data.player_strength_level;
					variables.player_strength_cap = message.data.player_strength_cap;
					variables.player_defence_skill_xp = message.data.player_defence_skill_xp;
					variables.player_defence_level = message.data.player_defence_level;
					variables.player_defence_cap = message.data.player_defence_cap;
					variables.player_magic_skill_xp = message.data.player_magic_skill_xp;
					variables.player_magic_level = message.data.player_magic_level;
					variables.player_magic_cap = message.data.player_magic_cap;
					variables.player_ranged_skill_xp = message.data.player_ranged_skill_xp;
					variables.player_ranged_level = message.data.player_ranged_level;
					variables.player_ranged_cap = message.data.player_ranged_cap;
					variables.player_prayer_skill_xp = message.data.player_prayer_skill_xp;
					variables.player_prayer_level = message.data.player_prayer_level;
					variables.player_prayer_cap = message.data.player_prayer_cap;
					variables.player_hitpointsrcr_skill_xp = message.data.player_hitpointsrcr_skill_xp;
					variables.player_hitpointsrcr_level = message.data.player_hitpointsrcr_level;
					variables.player_hitpointsrcr_cap = message.data.player_hitpointsrcr_cap;
					variables.player_crafting_skill_xp = message.data.player_crafting_skill_xp;
					variables.player_crafting_level = message.data.player_crafting_level;
					variables.player_crafting_cap = message.data.player_crafting_cap;
					variables.player_mining_skill_xp = message.data.player_mining_skill_xp;
					variables.player_mining_level = message.data.player_mining_level;
					variables.player_mining_cap = message.data.player_mining_cap;
					variables.player_smithing_skill_xp = message.data.player_smithing_skill_xp;
					variables.player_smithing_level = message.data.player_smithing_level;
					variables.player_smithing_cap = message.data.player_smithing_cap;
					variables.player_fishing_skill_xp = message.data.player_fishing_skill_xp;
					variables.player_fishing_level = message.data.player_fishing_level;
					variables.player_fishing_cap = message.data.player_fishing_cap;
					variables.player_firemaking_skill_xp = message.data.player_firemaking_skill_xp;
					variables.player_firemaking_level = message.data.player_firemaking_level;
					variables.player_firemaking_cap = message.data.player_firemaking_cap;
					variables.player_woodcutting_skill_xp = message.data.player_woodcutting_skill_xp;
					variables.player_woodcutting_level = message.data.player_woodcutting_level;
					variables.player_woodcutting_cap = message.data.player_woodcutting_cap;
					variables.player_cooking_skill_xp = message.data.player_cooking_skill_xp;
					variables.player_cooking_level = message.data.player_cooking_level;
					variables.player_cooking_cap = message.data.player_cooking_cap;
					variables.player_construction_skill_xp = message.data.player_construction_skill_xp;
					variables.player_construction_level = message.data.player_construction_level;
					variables.player_construction_cap = message.data.player_construction_cap;
					variables.player_fletching_skill_xp = message.data.player_fletching_skill_xp;
					variables.player_fletching_level = message.data.player_fletching_level;
					variables.player_fletching_cap = message.data.player_fletching_cap;
					variables.player_herblore_skill_xp = message.data.player_herblore_skill_xp;
					variables.player_herblore_level = message.data.player_herblore_level;
					variables.player_herblore_cap = message.data.player_herblore_cap;
					variables.player_farming_skill_xp = message.data.player_farming_skill_xp;
					variables.player_farming_level = message.data.player_farming_level;
					variables.player_farming_cap = message.data.player_farming_cap;
					variables.player_sailing_skill_xp = message.data.player_sailing_skill_xp;
					variables.player_sailing_level = message.data.player_sailing_level;
					variables.player_sailing_cap = message.data.player_sailing_cap;
					variables.player_runecrafting_skill_xp = message.data.player_runecrafting_skill_xp;
					variables.player_runecrafting_level = message.data.player_runecrafting_level;
					variables.player_runecrafting_cap = message.data.player_runecrafting_cap;
					variables.money_player = message.data.money_player;
					variables.quest_points = message.data.quest_points;
					variables.player_health_value = message.data.player_health_value;
					variables.player_run_points = message.data.player_run_points;
					variables.player_prayer_points = message.data.player_prayer_points;
					variables.player_summoning_points = message.data.player_summoning_points;
					variables.weapon_special_attack_points = message.data.weapon_special_attack_points;
					variables.displayOverlay = message.data.displayOverlay;
					variables.player_summoning_skill_xp = message.data.player_summoning_skill_xp;
					variables.player_summoning_level = message.data.player_summoning_level;
					variables.player_summoning_cap = message.data.player_summoning_cap;
					variables.player_agility_skill_xp = message.data.player_agility_skill_xp;
					variables.player_agility_level = message.data.player_agility_level;
					variables.player_agility_cap = message.data.player_agility_cap;
					variables.player_hunter_skill_xp = message.data.player_hunter_skill_xp;
					variables.player_hunter_level = message.data.player_hunter_level;
					variables.player_hunting_cap = message.data.player_hunting_cap;
					variables.player_thieving_skill_xp = message.data.player_thieving_skill_xp;
					variables.player_thieving_level = message.data.player_thieving_level;
					variables.player_thieving_cap = message.data.player_thieving_cap;
					variables.player_slayer_skill_xp = message.data.player_slayer_skill_xp;
					variables.player_slayer_level = message.data.player_slayer_level;
					variables.player_slayer_cap = message.data.player_slayer_cap;
					variables.player_total_level = message.data.player_total_level;
					variables.displayRunEnergy = message.data.displayRunEnergy;
					variables.displayPrayerPoints = message.data.displayPrayerPoints;
					variables.player_run_regentime = message.data.player_run_regentime;
					variables.player_activated_run_timer = message.data.player_activated_run_timer;
					variables.total_combat_level = message.data.total_combat_level;
					variables.cb_attack_style = message.data.cb_attack_style;
					variables.cb_strength_style = message.data.cb_strength_style;
					variables.cb_defence_style = message.data.cb_defence_style;
					variables.player_attack_value_ui = message.data.player_attack_value_ui;
					variables.player_strength_value_ui = message.data.player_strength_value_ui;
					variables.player_defence_value_ui = message.data.player_defence_value_ui;
				}
			});
			// Set synchronously, so the message counts as handled even though the field copy runs
			// later on the queued task.
			context.setPacketHandled(true);
		}
	}
}
