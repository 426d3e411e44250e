/*
 * Checks the mod's mobs: registration with matching spawn eggs, attributes and goals of an
 * egg-spawned mob, biome spawn entries, spawn placement rules, a drop, damage immunities and the
 * boss bar. One Host is shared by every test through a static field, while each test that places
 * blocks or entities builds its own world through world(), so entities from one test never show up
 * in another's only() lookup.
 */
package braderel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import braderel.entity.BlackDragonEntity;
import braderel.entity.DragonImplingEntity;
import braderel.entity.ElvargBOSSEntity;
import braderel.entity.GoblinEntity;
import braderel.entity.GreenDragonEntity;
import braderel.entity.ScorpionEntity;
import braderel.item.Coin25Item;
import standin.Host;

class MobsTest {
	private static final Host HOST = Host.load();

	@Test
	void everyMobTypeIsRegisteredWithItsSpawnEgg() throws ReflectiveOperationException {
		BraderelMod mod = (BraderelMod) HOST.mod();
		int mobs = 0;
		for (BraderelModElements.ModElement element : mod.elements.getElements())
			if (element.getClass().getPackage().getName().equals("braderel.entity")) {
				EntityType<?> type = (EntityType<?>) element.getClass().getField("entity").get(null);
				ResourceLocation id = type.getRegistryName();
				assertSame(type, ForgeRegistries.ENTITIES.getValue(id));
				// The egg is looked up as the mob's path plus _spawn_egg in the braderel namespace
				// and must report the same type for a null argument.
				SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("braderel", id.func_110623_a() + "_spawn_egg"));
				assertSame(type, egg.func_208076_b(null));
				mobs++;
			}
		// 26 is the number of entity elements; adding or removing a mob element means changing it.
		assertEquals(26, mobs);
	}

	@Test
	void aMobFromItsEggHasItsAttributesAndGoals() {
		ServerWorld world = world();
		ServerPlayerEntity player = HOST.login(world, "Egg");
		BlockPos ground = new BlockPos(0, 63, 0);
		// Stone at y 63 with the egg used on its top face puts the dragon at y 64; the stack of 2
		// drops to 1 after one use.
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(SpawnEggItem.func_200889_b(BlackDragonEntity.entity), 2));
		player.func_184614_ca().func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(0.5, 64, 0.5), Direction.UP, ground, false)));
		MobEntity dragon = (MobEntity) only(world, BlackDragonEntity.CustomEntity.class);
		assertEquals(64, dragon.func_226278_cu_());
		assertEquals(1, player.func_184614_ca().func_190916_E());
		assertEquals(350, dragon.func_110143_aJ());
		assertEquals(9, dragon.func_233637_b_(Attributes.field_233826_i_));
		assertEquals(0.3, dragon.func_233637_b_(Attributes.field_233821_d_), 1e-9);
		// goals() lists each goal as priority and class name in the selector's order, so this
		// compares priorities and the exact goal set; the second selector holds only one goal, at
		// 5.
		assertEquals(List.of("1 MeleeAttackGoal", "1 RandomWalkingGoal", "2 SwimGoal", "3 LeapAtTargetGoal", "4 PanicGoal"), goals(dragon.field_70714_bg));
		assertEquals(List.of("5 HurtByTargetGoal"), goals(dragon.field_70715_bh));
		assertTrue(dragon.func_104002_bU());
	}

	@Test
	void theSpawnEntriesAreAddedToTheBiomesEachMobNames() {
		// entry() gives one 'first-number low-high' string per matching spawner, joined with ';',
		// and an empty string when the biome has none for that mob, as plains shows for the
		// goblin.
		assertEquals("8 1-2", entry("forest", EntityClassification.MONSTER, GoblinEntity.entity));
		assertEquals("8 1-2", entry("dark_forest", EntityClassification.MONSTER, GoblinEntity.entity));
		assertEquals("", entry("plains", EntityClassification.MONSTER, GoblinEntity.entity));
		assertEquals("10 1-3", entry("desert_hills", EntityClassification.AMBIENT, ScorpionEntity.entity));
		// Unprefixed names resolve in the minecraft namespace; the mod's own biome needs its
		// prefix.
		assertEquals("10 1-3", entry("braderel:kharidian_desert", EntityClassification.AMBIENT, ScorpionEntity.entity));
		assertEquals("8 1-1", entry("plains", EntityClassification.CREATURE, DragonImplingEntity.entity));
		assertEquals("8 1-1", entry("snowy_tundra", EntityClassification.CREATURE, DragonImplingEntity.entity));
	}

	@Test
	void theImplingSpawnsOnlyOnGrassAndMonstersOnlyOnGround() {
		ServerWorld world = world();
		BlockPos pos = new BlockPos(0, 64, 0);
		Random random = new Random(1);
		// Nothing has been placed under pos yet, so both checks fail; stone then satisfies the
		// goblin but not the impling, which passes only once grass is below. The same Random is
		// passed to every check.
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(DragonImplingEntity.entity, world, SpawnReason.NATURAL, pos, random));
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(GoblinEntity.entity, world, SpawnReason.NATURAL, pos, random));
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(DragonImplingEntity.entity, world, SpawnReason.NATURAL, pos, random));
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(GoblinEntity.entity, world, SpawnReason.NATURAL, pos, random));
		world.func_175656_a(pos.func_177977_b(), Blocks.field_196658_i.func_176223_P());
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(DragonImplingEntity.entity, world, SpawnReason.NATURAL, pos, random));
	}

	@Test
	void theGoblinDropsA25CoinWhenKilled() {
		ServerWorld world = world();
		ServerPlayerEntity player = HOST.login(world, "Killer");
		LivingEntity goblin = spawn(world, GoblinEntity.entity);
		// 20 points from a player source kill the goblin, after which exactly one item entity, a
		// single 25 coin, must be in the world.
		assertTrue(goblin.func_70097_a(DamageSource.func_76365_a(player), 20));
		assertTrue(goblin.func_233643_dh_());
		ItemEntity drop = (ItemEntity) only(world, ItemEntity.class);
		assertSame(Coin25Item.block, drop.func_92059_d().func_77973_b());
		assertEquals(1, drop.func_92059_d().func_190916_E());
	}

	@Test
	void aDragonTakesNoFallDamageAndTheScorpionNoCactusDamage() {
		ServerWorld world = world();
		LivingEntity dragon = spawn(world, GreenDragonEntity.entity);
		// A fall of 20 with multiplier 1 is refused and costs nothing; cactus damage of 5 still
		// lands, taking 200 to 195.
		assertFalse(dragon.func_225503_b_(20, 1));
		assertEquals(200, dragon.func_110143_aJ());
		assertTrue(dragon.func_70097_a(DamageSource.field_76367_g, 5));
		assertEquals(195, dragon.func_110143_aJ());
		LivingEntity scorpion = spawn(world, ScorpionEntity.entity);
		assertFalse(scorpion.func_70097_a(DamageSource.field_76367_g, 5));
		assertEquals(16, scorpion.func_110143_aJ());
		// The scorpion refuses cactus damage but takes falls: a fall of 8 loses the first 3 blocks
		// and costs 5, so 16 becomes 11.
		assertTrue(scorpion.func_225503_b_(8, 1));
		assertEquals(11, scorpion.func_110143_aJ());
	}

	@Test
	void elvargsBossBarFollowsThePlayersTrackingIt() {
		ServerWorld world = world();
		LivingEntity elvarg = spawn(world, ElvargBOSSEntity.entity);
		// Built at (100, 64, -100) before login so the player starts there; the one bar shown
		// after login comes from Elvarg at the origin.
		ServerPlayerEntity player = new ServerPlayerEntity(HOST.server(), world, "Slayer");
		player.func_70107_b(100, 64, -100);
		HOST.login(player);
		assertEquals(1, player.getShownBossBars().size());
		// 115 damage and one entity tick leave the bar at 0.5.
		elvarg.func_70097_a(DamageSource.field_76377_j, 115);
		elvarg.func_70071_h_();
		assertEquals(0.5F, player.getShownBossBars().get(0).func_186738_f());
		// Moving to (200, 64, 0) and ticking hides the bar, moving back to the origin shows it
		// again, and removing Elvarg clears it.
		player.func_70107_b(200, 64, 0);
		player.func_70071_h_();
		assertTrue(player.getShownBossBars().isEmpty());
		player.func_70107_b(0, 64, 0);
		player.func_70071_h_();
		assertEquals(1, player.getShownBossBars().size());
		elvarg.func_70106_y();
		player.func_70071_h_();
		assertTrue(player.getShownBossBars().isEmpty());
	}

	private static ServerWorld world() {
		return new ServerWorld(HOST.server(), World.field_234918_g_, 7L);
	}

	private static LivingEntity spawn(ServerWorld world, EntityType<?> type) {
		// Every mob spawned here stands at (0, 64, 0) in the given world.
		LivingEntity mob = (LivingEntity) type.func_200721_a(world);
		mob.func_70107_b(0, 64, 0);
		world.func_217376_c(mob);
		return mob;
	}

	private static Entity only(ServerWorld world, Class<?> kind) {
		// Asserts exactly one entity of the class, so leftovers in a shared world would fail it.
		List<Entity> found = world.func_241136_z_().stream().filter(kind::isInstance).collect(Collectors.toList());
		assertEquals(1, found.size());
		return found.get(0);
	}

	private static List<String> goals(net.minecraft.entity.ai.goal.GoalSelector selector) {
		return selector.getAvailableGoals().stream().map(goal -> goal.func_220771_h() + " " + goal.func_220772_j().getClass().getSimpleName())
				.collect(Collectors.toList());
	}

	private static String entry(String biome, EntityClassification classification, EntityType<?> type) {
		return HOST.biome(new ResourceLocation(biome)).getSpawns().getSpawner(classification).stream().filter(spawner -> spawner.field_242588_c == type)
				.map(spawner -> spawner.field_76292_a + " " + spawner.field_242589_d + "-" + spawner.field_242590_e).collect(Collectors.joining(";"));
	}
}
