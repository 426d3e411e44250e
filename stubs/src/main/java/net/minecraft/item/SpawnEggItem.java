// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.item;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** An egg that makes its kind of mob where it is used on a block. */
public class SpawnEggItem extends Item {
	private static final Map<EntityType<?>, SpawnEggItem> BY_ID = new IdentityHashMap<>();
	private final EntityType<?> defaultType;

	public SpawnEggItem(EntityType<?> type, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.defaultType = type;
		BY_ID.put(type, this);
	}

	/** Used on a block: the mob appears in the clicked block if nothing there blocks it, else on the clicked face; one egg is used up. */
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		// Unlike the game, a clicked spawner is not set to this mob.
		World world = context.func_195991_k();
		if (!(world instanceof ServerWorld))
			return ActionResultType.SUCCESS;
		ItemStack stack = context.func_195996_i();
		BlockPos pos = context.func_195995_a();
		Direction face = context.func_196000_l();
		BlockPos at = world.func_180495_p(pos).func_185904_a().func_76230_c() ? pos.func_177972_a(face) : pos;
		if (this.func_208076_b(stack.func_77978_p()).func_220331_a((ServerWorld) world, stack, context.func_195999_j(), at, SpawnReason.SPAWN_EGG, true,
				!pos.equals(at) && face == Direction.UP) != null)
			stack.func_190918_g(1);
		return ActionResultType.CONSUME;
	}

	/**
	 * The tag is ignored here, while the game reads the id in EntityTag.
	 */
	public EntityType<?> func_208076_b(CompoundNBT nbt) {
		return this.defaultType;
	}

	public static SpawnEggItem func_200889_b(EntityType<?> type) {
		return BY_ID.get(type);
	}
}
