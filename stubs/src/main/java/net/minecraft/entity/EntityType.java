// Stand-in for the host API (Minecraft 1.16.5 with Forge), written from the mod's call sites; not the real code.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	/**
	 * The item factory returns null here, unlike Minecraft's, which makes an ItemEntity.
	 */
	public static final EntityType<ItemEntity> field_200765_E = register("item", Builder.<ItemEntity>func_220322_a((type, world) -> null, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
	public static final EntityType<FallingBlockEntity> field_200809_w = register("falling_block",
			Builder.<FallingBlockEntity>func_220322_a(FallingBlockEntity::new, EntityClassification.MISC).func_220321_a(0.98F, 0.98F));
	public static final EntityType<net.minecraft.entity.player.PlayerEntity> field_200729_aH = register("player",
			Builder.<net.minecraft.entity.player.PlayerEntity>func_220322_a((type, world) -> null, EntityClassification.MISC).func_220321_a(0.6F, 1.8F));
	/**
	 * These mob factories return null here, so func_200721_a gives null for them; Minecraft's
	 * build the mob.
	 */
	public static final EntityType<?> field_200725_aD = register("zombie", Builder.func_220322_a((type, world) -> null, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<?> field_200736_ab = register("rabbit", Builder.func_220322_a((type, world) -> null, EntityClassification.CREATURE).func_220321_a(0.4F, 0.5F));
	public static final EntityType<?> field_200737_ac = register("sheep", Builder.func_220322_a((type, world) -> null, EntityClassification.CREATURE).func_220321_a(0.9F, 1.3F));
	public static final EntityType<?> field_200795_i = register("chicken", Builder.func_220322_a((type, world) -> null, EntityClassification.CREATURE).func_220321_a(0.4F, 0.7F));
	public static final EntityType<?> field_203099_aq = register("turtle", Builder.func_220322_a((type, world) -> null, EntityClassification.CREATURE).func_220321_a(1.2F, 0.4F));
	private final IFactory<T> factory;
	private final EntityClassification category;
	private final boolean fireImmune;
	private final float width;
	private final float height;
	private final String descriptionId;
	private final BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory;
	private int clientTrackingRange = 5;

	private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
		EntityType<T> type = builder.func_206830_a(name);
		ForgeRegistries.ENTITIES.register(type.setRegistryName(new ResourceLocation(name)));
		return type;
	}

	public EntityType(IFactory<T> factory, EntityClassification category, boolean fireImmune, float width, float height, String descriptionId,
			BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory) {
		this.factory = factory;
		this.category = category;
		this.fireImmune = fireImmune;
		this.width = width;
		this.height = height;
		this.descriptionId = descriptionId;
		this.customClientFactory = customClientFactory;
	}

	/** A new entity of this type in the world, not yet added to it. */
	public T func_200721_a(World world) {
		return this.factory.create(this, world);
	}

	/** A new entity of this type put into the world at the block position (centred on it), as a spawn egg or command does. */
	public T func_220331_a(ServerWorld world, ItemStack stack, PlayerEntity player, BlockPos pos, SpawnReason reason, boolean alignToSurface, boolean invertY) {
		// The stack, player, reason and both flags are ignored here; Minecraft uses them for the
		// item's entity data and name, the mob's first-spawn setup and lifting it onto the
		// surface.
		T entity = this.func_200721_a(world);
		if (entity == null)
			return null;
		entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
		entity.field_70177_z = world.field_73012_v.nextFloat() * 360.0F;
		world.func_217376_c(entity);
		return entity;
	}

	public EntityClassification func_220339_d() {
		return category;
	}

	public boolean func_220338_c() {
		return fireImmune;
	}

	/** How far away, in chunks, players track entities of this type. */
	public int func_233602_m_() {
		return clientTrackingRange;
	}

	public float func_220345_k() {
		return width;
	}

	public float func_220344_m() {
		return height;
	}

	public String func_210760_d() {
		return descriptionId;
	}

	public ITextComponent func_212546_e() {
		// Minecraft returns a translated text for the key; this gives the raw key as plain text.
		return new StringTextComponent(descriptionId);
	}

	public BiFunction<FMLPlayMessages.SpawnEntity, World, T> getCustomClientFactory() {
		return customClientFactory;
	}

	@Override
	public String toString() {
		return descriptionId;
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification category;
		private boolean fireImmune;
		private float width = 0.6F;
		private float height = 1.8F;
		private BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory;
		private int clientTrackingRange = 5;

		private Builder(IFactory<T> factory, EntityClassification category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> func_220320_c() {
			this.fireImmune = true;
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			this.clientTrackingRange = range;
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			// The interval here and the velocity flag below are dropped, unlike Forge, which
			// stores both.
			return this;
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory) {
			this.customClientFactory = customClientFactory;
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			// For "item" this gives "entity.item"; Minecraft derives the key from the registry
			// name, giving "entity.minecraft.item".
			EntityType<T> type = new EntityType<>(factory, category, fireImmune, width, height, "entity." + id.replace(':', '.'), customClientFactory);
			type.clientTrackingRange = clientTrackingRange;
			return type;
		}
	}
}
