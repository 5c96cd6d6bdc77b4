// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraftforge.fml.loading;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The host's part: finds the mod on the classpath and boots it on the client side as the game
 * would, then runs one player's actions, a line each, and says what each did.
 */
public class Launcher {
	private static final String SCANNED_PACKAGE = "net.mcreator";
	private static Launcher booted;
	public final IEventBus modBus = new EventBus();
	public final List<Object> mods = new ArrayList<>();
	/** The creative tabs in the order the game shows them: the vanilla Tools & Utilities tab, then the mod's. */
	public final List<CreativeModeTab> tabs = new ArrayList<>();
	public final List<ResourceLocation> tabIds = new ArrayList<>();
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public final Level level = new Level();
	public final LocalPlayer player = new LocalPlayer(level);

	public static void main(String[] args) throws IOException {
		Launcher launcher = boot();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (line.isBlank())
				continue;
			System.out.println("> " + line);
			System.out.print(launcher.run(line));
		}
	}

	/** Boots the mods once per process, as the game does; later calls give a new world and player. */
	public static synchronized Launcher boot() {
		if (booted == null) {
			booted = new Launcher();
			booted.load();
		} else {
			Launcher fresh = new Launcher();
			fresh.mods.addAll(booted.mods);
			fresh.tabs.addAll(booted.tabs);
			fresh.tabIds.addAll(booted.tabIds);
			// Each new dispatcher needs the commands again, much as the game fires this event for
			// every server it starts; mods and tabs carry over without loading again.
			MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(fresh.dispatcher));
			booted = fresh;
		}
		Minecraft.m_91087_().f_91074_ = booted.player;
		return booted;
	}

	private void load() {
		// One bus is shared by every @Mod class found, where Forge gives each mod its own; get()
		// returns null until this is set.
		FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
		List<Class<?>> modClasses = new ArrayList<>();
		// Forge finds mods from their mods.toml files and scan data, not by package name.
		for (Class<?> type : scan()) {
			if (type.isAnnotationPresent(Mod.class))
				modClasses.add(type);
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Registered before any mod is constructed, whereas Forge injects a mod's subscribers
			// right after its constructor returns.
			if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		if (modClasses.isEmpty())
			throw new IllegalStateException("No @Mod class found under " + SCANNED_PACKAGE);
		for (Class<?> modClass : modClasses) {
			try {
				mods.add(modClass.getDeclaredConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Could not construct " + modClass.getName(), e);
			}
		}
		for (ForgeRegistry<?> registry : ForgeRegistries.inLoadOrder())
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		buildTabs();
		// The game fires this when a server starts rather than while mods load.
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	/** Every class under the scanned package, loaded but not initialised. */
	private static List<Class<?>> scan() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<String> names = new ArrayList<>();
		String root = SCANNED_PACKAGE.replace('.', '/');
		try {
			for (Enumeration<URL> urls = loader.getResources(root); urls.hasMoreElements();) {
				URL url = urls.nextElement();
				if (url.getProtocol().equals("jar")) {
					try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
						for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
							String entry = entries.nextElement().getName();
							if (entry.startsWith(root + "/") && entry.endsWith(".class"))
								names.add(entry);
						}
					}
				} else {
					File dir = new File(url.toURI());
					collect(dir, root, names);
				}
			}
			List<Class<?>> types = new ArrayList<>();
			for (String name : names)
				types.add(Class.forName(name.substring(0, name.length() - ".class".length()).replace('/', '.'), false, loader));
			return types;
		} catch (IOException | URISyntaxException | ClassNotFoundException e) {
			throw new IllegalStateException("Could not scan the classpath", e);
		}
	}

	private static void collect(File dir, String path, List<String> names) {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (File file : files) {
			if (file.isDirectory())
				collect(file, path + "/" + file.getName(), names);
			else if (file.getName().endsWith(".class"))
				names.add(path + "/" + file.getName());
		}
	}

	/** Orders the tabs (a tab comes after those it names in withTabsBefore), fills each, then lets mods add to it. */
	private void buildTabs() {
		// Only this vanilla tab stands for the game's many, which come filled with vanilla items.
		tabs.add(CreativeModeTab.builder().m_257941_(Component.literal("Tools & Utilities")).m_257652_());
		tabIds.add(CreativeModeTabs.f_256869_.location());
		List<CreativeModeTab> pending = new ArrayList<>(ForgeRegistries.CREATIVE_MODE_TABS.getValues());
		while (!pending.isEmpty()) {
			CreativeModeTab next = pending.stream().filter(tab -> tab.getTabsBefore().stream().allMatch(id -> tabIds.contains(id) || ForgeRegistries.CREATIVE_MODE_TABS.getValue(id) == null)).findFirst()
					.orElseThrow(() -> new IllegalStateException("Creative tabs ordered in a cycle"));
			pending.remove(next);
			tabs.add(next);
			tabIds.add(ForgeRegistries.CREATIVE_MODE_TABS.getKey(next));
		}
		for (int i = 0; i < tabs.size(); i++) {
			tabs.get(i).buildContents(new CreativeModeTab.ItemDisplayParameters());
			modBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.f_279569_, tabIds.get(i)), tabs.get(i)));
		}
	}

	/** Runs one action and returns what it printed. */
	public String run(String line) {
		StringBuilder out = new StringBuilder();
		String[] words = line.trim().split("\\s+");
		try {
			if (line.startsWith("/"))
				command(line.substring(1), out);
			else
				switch (words[0]) {
					case "tabs" -> tabs(out);
					case "give" -> give(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1, out);
					case "place" -> place(words[1], position(words, 2), Direction.valueOf(words[5].toUpperCase(Locale.ROOT)), out);
					case "render" -> render(position(words, 1), out);
					case "inventory" -> inventory(out);
					default -> out.append("Unknown action: ").append(words[0]).append('\n');
				}
		} catch (ArrayIndexOutOfBoundsException | IllegalArgumentException e) {
			out.append("Usage: tabs | give <item> [count] | place <block> <x> <y> <z> <north|south|east|west> | render <x> <y> <z> | inventory | /<command>\n");
		}
		for (Component message : player.messages)
			out.append("[chat] ").append(message.getString()).append('\n');
		player.messages.clear();
		return out.toString();
	}

	private static BlockPos position(String[] words, int from) {
		return new BlockPos(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}

	private static ResourceLocation id(String name) {
		return name.contains(":") ? new ResourceLocation(name) : new ResourceLocation("flags_that_represent", name);
	}

	private static String name(ItemStack stack) {
		return Component.translatable(stack.getItem().getDescriptionId()).getString();
	}

	private void tabs(StringBuilder out) {
		for (int i = 0; i < tabs.size(); i++) {
			CreativeModeTab tab = tabs.get(i);
			List<ItemStack> items = tab.getDisplayItems();
			out.append(tab.getDisplayName().getString()).append(" (").append(tabIds.get(i)).append("): ").append(items.size()).append(" items");
			if (!tab.getIconItem().isEmpty())
				out.append(", icon ").append(name(tab.getIconItem()));
			if (items.size() <= 10)
				out.append(items.isEmpty() ? "" : ": ").append(String.join(", ", items.stream().map(Launcher::name).toList()));
			out.append('\n');
		}
	}

	private void give(String name, int count, StringBuilder out) {
		Item item = ForgeRegistries.ITEMS.getValue(id(name));
		if (item == null) {
			out.append("Unknown item: ").append(id(name)).append('\n');
			return;
		}
		ItemStack stack = new ItemStack(item, count);
		out.append("Gave ").append(count).append(" ").append(name(stack)).append(" (").append(id(name)).append(")\n");
		ItemHandlerHelper.giveItemToPlayer(player, stack);
	}

	private void place(String name, BlockPos pos, Direction looking, StringBuilder out) {
		Block block = ForgeRegistries.BLOCKS.getValue(id(name));
		if (block == null) {
			out.append("Unknown block: ").append(id(name)).append('\n');
			return;
		}
		// The game builds this context from the player, hand, item and clicked face; only the
		// looking direction is given here.
		BlockState state = block.getStateForPlacement(new BlockPlaceContext(looking));
		level.setBlock(pos, state, 3);
		block.setPlacedBy(level, pos, state, player, new ItemStack(block));
		out.append("Placed ").append(id(name)).append(" at ").append(pos);
		for (Property<?> property : block.getStateDefinition().getProperties())
			out.append(", ").append(property.getName()).append('=').append(String.valueOf(state.getValue(property)).toLowerCase(Locale.ROOT));
		BlockEntity blockEntity = level.getBlockEntity(pos);
		if (blockEntity != null)
			out.append(", block entity ").append(blockEntity.getClass().getSimpleName()).append(" of type ").append(ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(blockEntity.getType()));
		out.append('\n');
	}

	private void render(BlockPos pos, StringBuilder out) {
		BlockEntity blockEntity = level.getBlockEntity(pos);
		if (blockEntity == null)
			out.append("No block entity at ").append(pos).append('\n');
		else
			out.append(BlockEntityRenderers.render(blockEntity));
	}

	private void inventory(StringBuilder out) {
		Inventory inventory = player.getInventory();
		int shown = 0;
		List<List<ItemStack>> parts = List.of(inventory.items, inventory.armor, inventory.offhand);
		String[] partNames = {"slot", "armor", "offhand"};
		for (int p = 0; p < parts.size(); p++)
			for (int i = 0; i < parts.get(p).size(); i++) {
				ItemStack stack = parts.get(p).get(i);
				if (stack.isEmpty())
					continue;
				out.append(partNames[p]).append(' ').append(i).append(": ").append(stack.getCount()).append(" x ").append(name(stack)).append(" (").append(ForgeRegistries.ITEMS.getKey(stack.getItem())).append(")\n");
				shown++;
			}
		if (shown == 0)
			out.append("The inventory is empty\n");
	}

	private void command(String command, StringBuilder out) {
		try {
			int result = dispatcher.execute(command, new CommandSourceStack(player));
			out.append("Ran /").append(command).append(" (").append(result).append(")\n");
		} catch (CommandSyntaxException e) {
			out.append("Command refused: ").append(e.getMessage()).append('\n');
		}
	}
}
