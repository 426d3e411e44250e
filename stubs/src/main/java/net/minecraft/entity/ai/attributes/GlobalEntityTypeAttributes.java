// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class GlobalEntityTypeAttributes {
	private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> FORGE_ATTRIBUTES = new HashMap<>();

	public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
		if (FORGE_ATTRIBUTES.put(type, map) != null)
			throw new IllegalStateException("Duplicate DefaultAttributes entry: " + type);
	}

	private static AttributeModifierMap player;

	/** The mod's (Forge's) attributes for the type; of the vanilla types, the player's (its attack damage and speed). */
	public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) {
		// Other vanilla living types give null here; the game has their attributes.
		if (type == EntityType.field_200729_aH && !FORGE_ATTRIBUTES.containsKey(type)) {
			if (player == null)
				player = PlayerEntity.func_234570_el_().func_233813_a_();
			return player;
		}
		return FORGE_ATTRIBUTES.get(type);
	}

	public static boolean func_233837_b_(EntityType<?> type) {
		return FORGE_ATTRIBUTES.containsKey(type);
	}
}
