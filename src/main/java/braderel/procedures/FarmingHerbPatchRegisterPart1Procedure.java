/*
 * Plants herb seeds on a farmland patch. It takes an entity, a block position and a world from a
 * dependency map, then checks whether the block there is one of three farmland blocks with air
 * above it and whether the entity holds one of nine seed items in its main hand. For the matching
 * seed, the entity's farming level from the mod's player capability is compared to that seed's
 * minimum. Below the minimum, a red chat warning is sent. At or above it, farming XP is added and
 * synced, one seed is taken from a player's inventory, the seed's stage-one plant block is placed
 * above the farmland, and an XP notice is shown. The herblore registry procedure runs first on
 * every call that gets past the dependency checks.
 */
package braderel.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

import braderel.BraderelMod;
import braderel.BraderelModVariables;
import braderel.block.AvantoePlantStage1Block;
import braderel.block.FarmlandBlockBlock;
import braderel.block.FertilizedFarmlandBlock;
import braderel.block.GuamPlantStage1Block;
import braderel.block.HarralanderPlantStage1Block;
import braderel.block.IritPlantStage1Block;
import braderel.block.KwuarmPlantStage1Block;
import braderel.block.MarrentillPlantStage1Block;
import braderel.block.RanarrPlantStage1Block;
import braderel.block.SuperCompostedFarmlandBlock;
import braderel.block.TarrominPlantStage1Block;
import braderel.block.ToadflaxPlantStage1Block;
import braderel.item.AvantoeSeedsItem;
import braderel.item.GuamLeafSeedsItem;
import braderel.item.HarralanderSeedsItem;
import braderel.item.IritLeafsItem;
import braderel.item.KwuarmSeedsItem;
import braderel.item.MarentillSeedsItem;
import braderel.item.RanarrSeedsItem;
import braderel.item.TarrominSeedsItem;
import braderel.item.ToadflaxSeedsItem;

/**
 * Has a single static entry point and keeps no state of its own; each call works only on the map
 * it is given, the world and the entity's capability data.
 */
public class FarmingHerbPatchRegisterPart1Procedure {

/**
 * Expects the keys "entity", "x", "y", "z" and "world". The seed branches below are separate ifs
 * rather than else-ifs, so every branch's condition is evaluated on each call. Required level and
 * XP per seed: Guam 9/11, Marentill 14/13, Tarromin 19/16, Harralander 26/21, Ranarr 32/27,
 * Toadflax 38/34, Irit 44/43, Avantoe 50/54, Kwuarm 56/69.
 */
public static void executeProcedure(Map<String, Object> dependencies) {
// A null value stops the procedure. The warning is logged only when the key is missing altogether,
// so a key that is present but mapped to null returns silently.
if (dependencies.get("entity") == null) {
if (!dependencies.containsKey("entity"))
BraderelMod.LOGGER.warn("Failed to load dependency entity for procedure FarmingHerbPatchRegisterPart1!");
// Returning here skips everything below, including the herblore procedure call.
return;
}
if (dependencies.get("x") == null) {
if (!dependencies.containsKey("x"))
BraderelMod.LOGGER.warn("Failed to load dependency x for procedure FarmingHerbPatchRegisterPart1!");
return;
}
if (dependencies.get("y") == null) {
if (!dependencies.containsKey("y"))
BraderelMod.LOGGER.warn("Failed to load dependency y for procedure FarmingHerbPatchRegisterPart1!");
return;
}
if (dependencies.get("z") == null) {
if (!dependencies.containsKey("z"))
BraderelMod.LOGGER.warn("Failed to load dependency z for procedure FarmingHerbPatchRegisterPart1!");
return;
}
// The checks run in a fixed order and each one returns, so at most one missing dependency is
// logged per call even if several are absent.
if (dependencies.get("world") == null) {
if (!dependencies.containsKey("world"))
BraderelMod.LOGGER.warn("Failed to load dependency world for procedure FarmingHerbPatchRegisterPart1!");
return;
}
// The cast throws ClassCastException if the caller stored something other than an Entity under
// "entity".
Entity entity = (Entity) dependencies.get("entity");
// An Integer is unboxed and widened, so 5 becomes 5.0. Any other type is cast straight to Double,
// so a Long or Float stored here throws ClassCastException.
double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
// The world is read through the IWorld interface, so block reads and writes below go to whichever
// world object the caller passed.
IWorld world = (IWorld) dependencies.get("world");
{
// The coordinates are put into this fresh map after widening, so the herblore procedure always
// receives Double values for x, y and z, even when this procedure was given Integers.
Map<String, Object> $_dependencies = new HashMap<>();
$_dependencies.put("entity", entity);
$_dependencies.put("x", x);
$_dependencies.put("y", y);
$_dependencies.put("z", z);
$_dependencies.put("world", world);
// Runs before any farmland or seed test, so it fires on every call that passed the dependency
// checks, whatever the entity holds and whether or not anything gets planted.
HerbloreSkillRegistryPlayerProcedure.executeProcedure($_dependencies);
}
// Guam branch. All three conditions must hold: the block at the position is plain, fertilized or
// super-composted farmland; the main-hand item is the Guam seed item; and the block one above is
// air. An entity that is not living is compared using the empty stack, so it never matches a seed.
// The (int) casts truncate toward zero, so x = -3.7 addresses block -3, not -4 as flooring would.
if ((FertilizedFarmlandBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() || FarmlandBlockBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c()
|| SuperCompostedFarmlandBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c())
&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == GuamLeafSeedsItem.block
&& (Blocks.field_150350_a == (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c())) {
// The capability is fetched again for each read. If the entity has none, a freshly built default
// PlayerVariables is read instead. The warning goes only to players and only when the entity's
// world is not remote, and false sends it to chat. Example: at level 8 the warning is sent and the
// block below is skipped, so nothing is planted or spent.
if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_level < 9
&& ((entity instanceof PlayerEntity && !((PlayerEntity) entity).field_70170_p.func_201670_d())))
((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74You can't do that! Farming level 9 required!")), (false));
// This is the exact complement of the warning test, so a level of exactly 9 passes and no warning
// is sent.
if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_level >= 9) {
{
// The new total is computed from the current value before it is written. Example: 100 + 11 = 111.
// If the capability is absent, the write inside ifPresent does nothing, but the seed removal and
// planting below still run.
double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_skill_xp + 11;
// syncPlayerVariables is called right after the field is set, inside the same lambda, so it only
// runs when the capability exists and always sees the updated XP.
entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
((BraderelModVariables.PlayerVariables) capability).player_farming_skill_xp = _setval;
((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
});
}
// Only players lose a seed. A non-player living entity that passes the checks plants without
// spending anything. The predicate matches by item alone, so any stack of that item can supply the
// one seed removed.
if (entity instanceof PlayerEntity) {
// This stack exists only to carry the item for comparison in the predicate below; it is never
// added to or taken from any inventory itself.
ItemStack _stktoremove = new ItemStack(GuamLeafSeedsItem.block);
((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1, (((PlayerEntity) entity).field_71069_bz.func_234641_j_()));
}
// The plant goes at y + 1, the block the air check above tested. Flag 3 both notifies neighbouring
// blocks and sends the change to clients.
world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), GuamPlantStage1Block.block.func_176223_P(), 3);
// Server side only, like the warning. Passing true shows the bold yellow "+11 XP" above the hotbar
// rather than in chat. The number is a literal repeated by hand and must be kept equal to the
// amount added above.
if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()))
((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7e\u00A7l" + "+" + (11) + " XP")), (true));
}
}if ((FertilizedFarmlandBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() || FarmlandBlockBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c()
|| SuperCompostedFarmlandBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c())
&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == MarentillSeedsItem.block
&& (Blocks.field_150350_a == (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c())) {
// Marentill branch. It uses the same farmland, held-item and air tests as the Guam branch, with
// MarentillSeedsItem as the held item, and requires level 14.
if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_level < 14
&& ((entity instanceof PlayerEntity && !((PlayerEntity) entity).field_70170_p.func_201670_d())))
((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74You can't do that! Farming level 14 required!")), (false));
// Reaching 14 grants 13 XP. The level itself is never changed here; only player_farming_skill_xp
// is written.
if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_level >= 14) {
{
// Example: 200 + 13 = 213 is written back, then synced.
double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_skill_xp + 13;
entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
((BraderelModVariables.PlayerVariables) capability).player_farming_skill_xp = _setval;
((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
});
}
if (entity instanceof PlayerEntity) {
// The item is declared as MarentillSeedsItem while the plant block below is
// MarrentillPlantStage1Block; both names are used exactly as declared.
ItemStack _stktoremove = new ItemStack(MarentillSeedsItem.block);
((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1, (((PlayerEntity) entity).field_71069_bz.func_234641_j_()));
}
// Places the stage-one Marrentill plant on top of the farmland with the same flag 3 update as the
// Guam branch.
world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), MarrentillPlantStage1Block.block.func_176223_P(), 3);
if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()))
((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7e\u00A7l" + "+" + (13) + " XP")), (true));
}
}if ((FertilizedFarmlandBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() || FarmlandBlockBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c()
|| SuperCompostedFarmlandBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c())
&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == TarrominSeedsItem.block
&& (Blocks.field_150350_a == (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c())) {
// Tarromin branch. The farmland must be present with air above and TarrominSeedsItem in the main
// hand; below level 19 only the red warning is sent.
if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_level < 19
&& ((entity instanceof PlayerEntity && !((PlayerEntity) entity).field_70170_p.func_201670_d())))
((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74You can't do that! Farming level 19 required!")), (false));
if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_level >= 19) {
{
// Example: 111 + 16 = 127 after planting Tarromin.
double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_skill_xp + 16;
entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
((BraderelModVariables.PlayerVariables) capability).player_farming_skill_xp = _setval;
((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
});
}
if (entity instanceof PlayerEntity) {
ItemStack _stktoremove = new ItemStack(TarrominSeedsItem.block);
((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1, (((PlayerEntity) entity).field_71069_bz.func_234641_j_()));
}
// Places the stage-one Tarromin plant above the farmland; the removal step above has already taken
// one Tarromin seed from a player.
world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), TarrominPlantStage1Block.block.func_176223_P(), 3);
if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()))
((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7e\u00A7l" + "+" + (16) + " XP")), (true));
}
}if ((FertilizedFarmlandBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() || FarmlandBlockBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c()
|| SuperCompostedFarmlandBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c())
&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == HarralanderSeedsItem.block
&& (Blocks.field_150350_a == (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c())) {
// Harralander branch. It requires level 26 and HarralanderSeedsItem held, with the same
// three-farmland and air tests.
if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_level < 26
&& ((entity instanceof PlayerEntity && !((PlayerEntity) entity).field_70170_p.func_201670_d())))
((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74You can't do that! Farming level 26 required!")), (false));
if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_level >= 26) {
{
// Example: 50 + 21 = 71, written only if the capability is present.
double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_skill_xp + 21;
entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
((BraderelModVariables.PlayerVariables) capability).player_farming_skill_xp = _setval;
((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
});
}
if (entity instanceof PlayerEntity) {
ItemStack _stktoremove = new ItemStack(HarralanderSeedsItem.block);
((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1, (((PlayerEntity) entity).field_71069_bz.func_234641_j_()));
}
// Places the stage-one Harralander plant above the farmland, after the XP write and seed removal.
world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), HarralanderPlantStage1Block.block.func_176223_P(), 3);
if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()))
((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7e\u00A7l" + "+" + (21) + " XP")), (true));
}
}if ((FertilizedFarmlandBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() || FarmlandBlockBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c()
|| SuperCompostedFarmlandBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c())
&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == RanarrSeedsItem.block
&& (Blocks.field_150350_a == (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c())) {
// Ranarr branch. It requires level 32 and RanarrSeedsItem held; a level of 31 gets the warning and
// nothing else.
if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_level < 32
&& ((entity instanceof PlayerEntity && !((PlayerEntity) entity).field_70170_p.func_201670_d())))
((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74You can't do that! Farming level 32 required!")), (false));
if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_level >= 32) {
{
// Adds 27 XP. Example: 300 + 27 = 327.
double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_skill_xp + 27;
entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
((BraderelModVariables.PlayerVariables) capability).player_farming_skill_xp = _setval;
((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
});
}
if (entity instanceof PlayerEntity) {
ItemStack _stktoremove = new ItemStack(RanarrSeedsItem.block);
((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1, (((PlayerEntity) entity).field_71069_bz.func_234641_j_()));
}
// Places the stage-one Ranarr plant above the farmland.
world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), RanarrPlantStage1Block.block.func_176223_P(), 3);
if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()))
((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7e\u00A7l" + "+" + (27) + " XP")), (true));
}
}if ((FertilizedFarmlandBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() || FarmlandBlockBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c()
|| SuperCompostedFarmlandBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c())
&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == ToadflaxSeedsItem.block
&& (Blocks.field_150350_a == (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c())) {
// Toadflax branch. It requires level 38 and ToadflaxSeedsItem held, with the same position and air
// tests.
if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_level < 38
&& ((entity instanceof PlayerEntity && !((PlayerEntity) entity).field_70170_p.func_201670_d())))
((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74You can't do that! Farming level 38 required!")), (false));
if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_level >= 38) {
{
// Adds 34 XP. Example: 0 + 34 = 34 when starting from no farming XP.
double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_skill_xp + 34;
entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
((BraderelModVariables.PlayerVariables) capability).player_farming_skill_xp = _setval;
((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
});
}
if (entity instanceof PlayerEntity) {
ItemStack _stktoremove = new ItemStack(ToadflaxSeedsItem.block);
((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1, (((PlayerEntity) entity).field_71069_bz.func_234641_j_()));
}
// Places the stage-one Toadflax plant above the farmland.
world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), ToadflaxPlantStage1Block.block.func_176223_P(), 3);
if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()))
((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7e\u00A7l" + "+" + (34) + " XP")), (true));
}
}if ((FertilizedFarmlandBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() || FarmlandBlockBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c()
|| SuperCompostedFarmlandBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c())
&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == IritLeafsItem.block
&& (Blocks.field_150350_a == (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c())) {
// Irit branch. The held item tested and later removed is IritLeafsItem, as declared, and level 44
// is required.
if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_level < 44
&& ((entity instanceof PlayerEntity && !((PlayerEntity) entity).field_70170_p.func_201670_d())))
((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74You can't do that! Farming level 44 required!")), (false));
if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_level >= 44) {
{
// Adds 43 XP. Example: 1000 + 43 = 1043.
double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_skill_xp + 43;
entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
((BraderelModVariables.PlayerVariables) capability).player_farming_skill_xp = _setval;
((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
});
}
if (entity instanceof PlayerEntity) {
// One IritLeafsItem is removed from the player, the same item the held-item test matched.
ItemStack _stktoremove = new ItemStack(IritLeafsItem.block);
((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1, (((PlayerEntity) entity).field_71069_bz.func_234641_j_()));
}
// Places the stage-one Irit plant above the farmland.
world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), IritPlantStage1Block.block.func_176223_P(), 3);
if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()))
((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7e\u00A7l" + "+" + (43) + " XP")), (true));
}
}if ((FertilizedFarmlandBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() || FarmlandBlockBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c()
|| SuperCompostedFarmlandBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c())
&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == AvantoeSeedsItem.block
&& (Blocks.field_150350_a == (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c())) {
// Avantoe branch. It requires level 50 and AvantoeSeedsItem held. From here on, the XP granted
// exceeds the required level.
if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_level < 50
&& ((entity instanceof PlayerEntity && !((PlayerEntity) entity).field_70170_p.func_201670_d())))
((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74You can't do that! Farming level 50 required!")), (false));
if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_level >= 50) {
{
// Adds 54 XP. Example: 500 + 54 = 554.
double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_skill_xp + 54;
entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
((BraderelModVariables.PlayerVariables) capability).player_farming_skill_xp = _setval;
((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
});
}
if (entity instanceof PlayerEntity) {
ItemStack _stktoremove = new ItemStack(AvantoeSeedsItem.block);
((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1, (((PlayerEntity) entity).field_71069_bz.func_234641_j_()));
}
// Places the stage-one Avantoe plant above the farmland.
world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), AvantoePlantStage1Block.block.func_176223_P(), 3);
if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()))
((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7e\u00A7l" + "+" + (54) + " XP")), (true));
}
}if ((FertilizedFarmlandBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() || FarmlandBlockBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c()
|| SuperCompostedFarmlandBlock.block == (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c())
&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == KwuarmSeedsItem.block
&& (Blocks.field_150350_a == (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c())) {
// Kwuarm branch, the last seed checked. It requires level 56 and KwuarmSeedsItem held; the XP
// reward of 69 is the largest here.
if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_level < 56
&& ((entity instanceof PlayerEntity && !((PlayerEntity) entity).field_70170_p.func_201670_d())))
((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74You can't do that! Farming level 56 required!")), (false));
if ((entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_level >= 56) {
{
// Example: 10 + 69 = 79, then synced through the capability.
double _setval = (entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BraderelModVariables.PlayerVariables())).player_farming_skill_xp + 69;
entity.getCapability(BraderelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
((BraderelModVariables.PlayerVariables) capability).player_farming_skill_xp = _setval;
((BraderelModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
});
}
if (entity instanceof PlayerEntity) {
ItemStack _stktoremove = new ItemStack(KwuarmSeedsItem.block);
((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1, (((PlayerEntity) entity).field_71069_bz.func_234641_j_()));
}
// Places the stage-one Kwuarm plant above the farmland; after this the procedure returns with no
// further checks.
world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), KwuarmPlantStage1Block.block.func_176223_P(), 3);
if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()))
((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7e\u00A7l" + "+" + (69) + " XP")), (true));
}
}
}
}
