// Stand-in for the game's main: does the host's part, loading the mod through its fabric.mod.json
// entrypoints, then plays a stand-in server world with one player from commands typed one a line.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import javax.imageio.ImageIO;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class Launcher {
	static int ticks;

	public static void main(String[] args) throws Exception {
		load();
		class_3218 world = newWorld();
		world.host = line -> {
			System.out.println("tick " + ticks + ": " + line);
			if (line.startsWith("sound ")) {
				String file = soundFile(line.split(" ")[1]);
				System.out.println("  sounds.json: " + file + (file != null && resource(file) != null ? " (in the resources)" : " (missing)"));
			}
		};
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			try {
				run(world, line.trim().split("\\s+"));
			} catch (IllegalArgumentException e) {
				System.out.println("usage: tab | spawns overworld|the_nether|the_end | egg x y z | player x y z yaw pitch | block x y z | tick n | render");
			}
		}
	}

	public static void load() throws ReflectiveOperationException {
		JsonObject entrypoints = json("fabric.mod.json").getAsJsonObject("entrypoints");
		for (String kind : List.of("main", "client")) {
			for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
				Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
				// Constructs each named class and calls its initializer, with all main entries
				// before client ones, as Fabric Loader orders them; Fabric also accepts method or
				// field references and language adapters, which Class.forName does not handle
				// here.
				if (entrypoint instanceof ModInitializer mod) mod.onInitialize();
				else ((ClientModInitializer) entrypoint).onInitializeClient();
				System.out.println(kind + " entrypoint " + name.getAsString() + " ran");
			}
		}
	}

	public static class_3218 newWorld() {
		class_3218 world = new class_3218();
		class_1657 player = new class_1657(world);
		player.method_5808(0, 64, 0, 0, 0);
		world.entities.add(player);
		return world;
	}

	public static List<class_1792> spawnEggsTab() {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		// Runs the spawn-egg tab's listeners into fresh entries on each call, where Fabric runs
		// them when the game builds the tab's contents.
		ItemGroupEvents.LISTENERS.getOrDefault(class_7706.field_40205, List.of()).forEach(listener -> listener.accept(entries));
		return entries.items;
	}

	public static List<BiomeModifications.Spawn> spawns(String dimension) {
		if (!List.of("overworld", "the_nether", "the_end").contains(dimension)) throw new IllegalArgumentException(dimension);
		return BiomeModifications.SPAWNS.stream().filter(spawn -> spawn.selector().test(new BiomeSelectionContext(dimension))).toList();
	}

	public static class_1560 egg(class_1937 world, double x, double y, double z) {
		return (class_1560) class_7923.field_41178.entries.values().stream().filter(class_1826.class::isInstance).map(class_1826.class::cast).findFirst().get().use(world, x, y, z);
	}

	static void run(class_3218 world, String[] command) throws IOException {
		switch (command[0] + command.length) {
			case "tab1" -> System.out.println("spawn eggs tab: " + spawnEggsTab().stream().map(class_7923.field_41178::method_10221).toList());
			case "spawns2" -> {
				List<BiomeModifications.Spawn> spawns = spawns(command[1]);
				spawns.forEach(spawn -> System.out.println(spawn.type().key().id() + " " + spawn.group().name() + ", weight " + spawn.weight() + ", " + spawn.min() + "-" + spawn.max()));
				if (spawns.isEmpty()) System.out.println("no spawns in " + command[1]);
			}
			case "egg4" -> {
				class_1560 mob = egg(world, Double.parseDouble(command[1]), Double.parseDouble(command[2]), Double.parseDouble(command[3]));
				System.out.println(mob + " at " + mob.method_19538() + "\nattributes " + mob.attributes() + "\ngoals " + mob.field_6201.goals + ", target goals " + mob.field_6185.goals);
			}
			case "player6" -> world.entities.get(0).method_5808(Double.parseDouble(command[1]), Double.parseDouble(command[2]), Double.parseDouble(command[3]), Float.parseFloat(command[4]), Float.parseFloat(command[5]));
			case "block4" -> world.blocks.add(new class_2338(Integer.parseInt(command[1]), Integer.parseInt(command[2]), Integer.parseInt(command[3])));
			case "tick2" -> {
				for (int n = Integer.parseInt(command[1]); n > 0; n--) {
					ticks++;
					world.tick();
				}
				world.entities.forEach(entity -> System.out.println(entity + " at " + entity.method_19538() + (entity.method_5767() ? ", invisible" : ", visible")));
			}
			case "render1" -> {
				for (class_5617 factory : EntityRendererRegistry.FACTORIES.values()) {
					class_894 renderer = factory.create(new class_5617.class_5618());
					class_10017 state = renderer.method_55269();
					class_2960 texture = renderer.method_3885((class_10042) state);
					BufferedImage image = texture(texture);
					System.out.println("texture " + texture + (image == null ? " does not load" : " loads, " + image.getWidth() + "x" + image.getHeight()) + ", shadow radius " + renderer.method_55831(state));
				}
			}
			default -> throw new IllegalArgumentException();
		}
	}

	static InputStream resource(String path) { return Launcher.class.getClassLoader().getResourceAsStream(path); }

	static JsonObject json(String path) {
		InputStream in = resource(path);
		return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
	}

	public static String soundFile(String sound) {
		String[] id = sound.split(":");
		JsonObject entry = json("assets/" + id[0] + "/sounds.json").getAsJsonObject(id[1]);
		if (entry == null) return null;
		// Takes only the first entry, as a plain string, where the game also accepts entry objects
		// with a name field and picks among entries by weight.
		String[] name = entry.getAsJsonArray("sounds").get(0).getAsString().split(":");
		return "assets/" + name[0] + "/sounds/" + name[1] + ".ogg";
	}

	public static BufferedImage texture(class_2960 id) throws IOException {
		InputStream in = resource("assets/" + id.namespace() + "/" + id.path());
		return in == null ? null : ImageIO.read(in);
	}
}
