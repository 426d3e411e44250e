// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.Heightmap;

/** Where each kind of mob may spawn naturally: its placement type, heightmap and rule. */
public class EntitySpawnPlacementRegistry {
	private static final Map<EntityType<?>, Entry> DATA_BY_TYPE = new HashMap<>();

	private static class Entry {
		final Heightmap.Type heightmap;
		final PlacementType placement;
		final IPlacementPredicate<?> predicate;

		Entry(Heightmap.Type heightmap, PlacementType placement, IPlacementPredicate<?> predicate) {
			this.heightmap = heightmap;
			this.placement = placement;
			this.predicate = predicate;
		}
	}

	public static <T extends MobEntity> void func_209343_a(EntityType<T> type, PlacementType placement, Heightmap.Type heightmap, IPlacementPredicate<T> predicate) {
		if (DATA_BY_TYPE.put(type, new Entry(heightmap, placement, predicate)) != null)
			throw new IllegalStateException("Duplicate registration for type " + type.getRegistryName());
	}

	/** The registered rule for the mob at the place; a mob without a rule may spawn. */
	@SuppressWarnings("unchecked")
	public static <T extends Entity> boolean func_223515_a(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random) {
		Entry entry = DATA_BY_TYPE.get(type);
		return entry == null || ((IPlacementPredicate<T>) entry.predicate).test(type, world, reason, pos, random);
	}

	public enum PlacementType {
		ON_GROUND, IN_WATER, NO_RESTRICTIONS, IN_LAVA
	}

	@FunctionalInterface
	public interface IPlacementPredicate<T extends Entity> {
		boolean test(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random);
	}
}
