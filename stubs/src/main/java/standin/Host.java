// Stand-in for the host (Minecraft 1.16.5 with Forge): the loader that does Forge's part in loading the mod, and a
// world with players the mod's code can be driven in. Not the real code.
package standin;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

public class Host {
	/** The vanilla biomes whose loading the host announces, beside the biomes the mod registers. */
	private static final String[] VANILLA_BIOMES = {"ocean", "plains", "desert", "mountains", "forest", "taiga", "swamp", "river", "beach", "jungle",
			"birch_forest", "dark_forest", "wooded_hills", "flower_forest", "giant_tree_taiga", "savanna", "badlands", "snowy_tundra",
			"desert_hills", "stone_shore", "mountain_edge"};
	private static Host instance;
	private static ServerPlayerEntity connectedPlayer;
	private final String modId;
	private final Object mod;
	private final ModFileScanData scanData;
	private final IEventBus modBus = new EventBus();
	private final Map<ResourceLocation, BiomeLoadingEvent> biomes = new LinkedHashMap<>();
	private final MinecraftServer server = new MinecraftServer();

	/** Loads the mod found on the class path, once; later calls give the same host. */
	public static synchronized Host load() {
		if (instance == null)
			instance = new Host();
		return instance;
	}

	private Host() {
		for (Class<?> vanilla : new Class<?>[]{Blocks.class, Items.class, SoundEvents.class, EntityType.class, Effects.class, CapabilityItemHandler.class})
			initialize(vanilla.getName());
		ModFileScanData found = null;
		String foundMod = null;
		String modClass = null;
		Path root = null;
		// Only the first class directory that holds a @Mod class is used, and the last @Mod found
		// in it wins, so one mod is loaded; Forge loads every mod it finds.
		for (Path path : classDirectories()) {
			ModFileScanData data = ModFileScanData.scan(path);
			for (ModFileScanData.AnnotationData annotation : data.getAnnotations())
				if (annotation.getAnnotationType().getClassName().equals(Mod.class.getName())) {
					found = data;
					foundMod = (String) annotation.getAnnotationData().get("value");
					modClass = annotation.getClassType().getClassName();
					root = path;
				}
			if (found != null)
				break;
		}
		if (found == null)
			throw new IllegalStateException("No @Mod class on the class path");
		this.scanData = found;
		this.modId = foundMod;
		ModList.get().add(modId, new ModFileInfo(new ModFile(root, scanData)));
		CapabilityManager.INSTANCE.injectCapabilities(scanData);
		ModLoadingContext.get().setActiveNamespace(modId);
		FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
		try {
			this.mod = Class.forName(modClass, true, Thread.currentThread().getContextClassLoader()).getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Unable to construct the mod " + modId, e);
		}
		registerSubscribers();
		for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
			postRegister(registry);
			injectHolders(registry);
		}
		modBus.post(new FMLCommonSetupEvent());
		DeferredWorkQueue.runAll();
		// Both setup events run in one process here, while Forge posts FMLClientSetupEvent only on
		// a physical client.
		modBus.post(new FMLClientSetupEvent());
		DeferredWorkQueue.runAll();
		modBus.post(new ModelRegistryEvent());
		List<ResourceLocation> names = new ArrayList<>();
		for (String vanilla : VANILLA_BIOMES)
			names.add(new ResourceLocation(vanilla));
		names.addAll(ForgeRegistries.BIOMES.getKeys());
		// Biome loading is announced for the 21 listed vanilla biomes plus the mod's own, not for
		// every vanilla biome as in Forge.
		for (ResourceLocation name : names) {
			BiomeLoadingEvent event = new BiomeLoadingEvent(name, new BiomeGenerationSettingsBuilder(), new MobSpawnInfoBuilder());
			MinecraftForge.EVENT_BUS.post(event);
			biomes.put(name, event);
		}
		server.getOrCreateLevel(World.field_234918_g_, 0L);
		server.loadDataDimensions(0L);
	}

	/** The directories on the class path, where the mod's classes are looked for. */
	private static List<Path> classDirectories() {
		List<Path> directories = new ArrayList<>();
		try {
			for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("")))
				if ("file".equals(url.getProtocol()) && Files.isDirectory(Paths.get(url.toURI())))
					directories.add(Paths.get(url.toURI()));
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return directories;
	}

	private static void initialize(String className) {
		try {
			Class.forName(className, true, Host.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** @Mod.EventBusSubscriber classes: their static handlers go on the bus the annotation names (the Forge bus by default). */
	private void registerSubscribers() {
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
			if (annotation.getAnnotationType().getClassName().equals(Mod.EventBusSubscriber.class.getName())) {
				Object bus = annotation.getAnnotationData().get("bus");
				// The annotation's side (Dist) filter is not read, so client-only subscribers are
				// registered too, unlike in Forge.
				IEventBus target = "MOD".equals(bus) ? modBus : MinecraftForge.EVENT_BUS;
				try {
					target.register(Class.forName(annotation.getClassType().getClassName(), true, Thread.currentThread().getContextClassLoader()));
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void postRegister(IForgeRegistry<?> registry) {
		modBus.post(new RegistryEvent.Register(registry));
	}

	/** Fills the mod's @ObjectHolder fields whose type this registry holds with the entries registered under their names. */
	private void injectHolders(IForgeRegistry<?> registry) {
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
			// Only field-level holders are filled. A class-level @ObjectHolder is skipped; in
			// Forge it fills its class's public static final fields and gives its namespace to
			// bare field names.
			if (!annotation.getAnnotationType().getClassName().equals(ObjectHolder.class.getName()) || annotation.getMemberName() == null
					|| annotation.getTargetType() != java.lang.annotation.ElementType.FIELD)
				continue;
			ResourceLocation name = new ResourceLocation((String) annotation.getAnnotationData().get("value"));
			try {
				Class<?> owner = Class.forName(annotation.getClassType().getClassName(), true, Thread.currentThread().getContextClassLoader());
				Field field = owner.getDeclaredField(annotation.getMemberName());
				if (!registry.getRegistrySuperType().isAssignableFrom(field.getType()) || !registry.containsKey(name))
					continue;
				IForgeRegistryEntry<?> value = registry.getValue(name);
				if (field.getType().isInstance(value))
					StaticFields.set(field, value);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Unable to fill the object holder " + annotation.getClassType().getClassName() + "." + annotation.getMemberName(), e);
			}
		}
	}

	public static ServerPlayerEntity connectedPlayer() {
		return connectedPlayer;
	}

	public String modId() {
		return modId;
	}

	public Object mod() {
		return mod;
	}

	public IEventBus modBus() {
		return modBus;
	}

	public MinecraftServer server() {
		return server;
	}

	public ServerWorld overworld() {
		return server.func_241755_D_();
	}

	/** What the mod added to a biome while it loaded. */
	public BiomeLoadingEvent biome(ResourceLocation name) {
		return biomes.get(name);
	}

	/** A player joins the server in the given world: the client gets its world and player, then the login event is posted. */
	public ServerPlayerEntity login(ServerWorld world, String name) {
		return login(new ServerPlayerEntity(server, world, name));
	}

	public ServerPlayerEntity login(ServerPlayerEntity player) {
		player.field_70170_p.func_217376_c(player);
		connect(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** The player comes back to life (death) or back from the End (no death) as a new player object. */
	public ServerPlayerEntity respawn(ServerPlayerEntity old, boolean death) {
		// No data is copied from the old player as in vanilla's respawn; before Clone is posted,
		// the new player gets only the old one's world, name and position.
		ServerPlayerEntity player = new ServerPlayerEntity(server, old.func_71121_q(), old.func_200200_C_().getString());
		player.func_70107_b(old.func_226277_ct_(), old.func_226278_cu_(), old.func_226281_cx_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, death));
		old.func_70106_y();
		old.func_71121_q().func_217376_c(player);
		if (old == connectedPlayer)
			connect(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, !death));
		return player;
	}

	/** The player moves to the world of another dimension, where it keeps its position. */
	public void changeDimension(ServerPlayerEntity player, RegistryKey<World> to) {
		player.changeDimension(server.getOrCreateLevel(to, 0L), new ITeleporter() {
		});
	}

	private static void connect(ServerPlayerEntity player) {
		connectedPlayer = player;
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.field_71441_e = new ClientWorld(player.field_70170_p.func_234923_W_(), 0L);
		minecraft.field_71439_g = new ClientPlayerEntity(minecraft.field_71441_e, player.func_200200_C_().getString());
	}

	/** The start command: loads the mod, prints what it registered, makes a world and a player, and ticks once. */
	public static void main(String[] args) {
		Host host = Host.load();
		System.out.println("Loaded mod '" + host.modId() + "' (" + host.mod().getClass().getName() + ")");
		for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
			List<String> names = new ArrayList<>();
			for (ResourceLocation key : registry.getKeys())
				if (key.func_110624_b().equals(host.modId()))
					names.add(key.func_110623_a());
			System.out.println(registry.getRegistryName() + ": " + names.size() + (names.isEmpty() ? "" : " " + names));
		}
		ServerWorld world = host.overworld();
		ServerPlayerEntity player = host.login(world, "Player");
		player.func_70071_h_();
		System.out.println("World " + world.func_234923_W_().func_240901_a_() + " with " + world.func_241136_z_().size() + " entity; player '"
				+ player.func_200200_C_().getString() + "' logged in and ticked (health " + player.func_110143_aJ() + ")");
	}
}
