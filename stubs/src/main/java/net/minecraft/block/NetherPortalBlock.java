// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.block;

import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;

/**
 * A portal block, standing along the x or the z axis (x by default). Its frame check, teleporting and particles are the
 * host's engine and are not rebuilt here.
 */
public class NetherPortalBlock extends Block {
	public static final EnumProperty<Direction.Axis> field_176550_a = BlockStateProperties.field_208199_z;

	public NetherPortalBlock(AbstractBlock.Properties properties) {
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_176550_a, Direction.Axis.X));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176550_a);
	}
}
