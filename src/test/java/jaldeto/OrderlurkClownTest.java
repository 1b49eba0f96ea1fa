/*
 * Drives the mod through Launcher: its entrypoints load once, then each test spawns the clown from
 * its egg into a fresh server world with a player at 0 64 0 facing +z, ticks that world and checks
 * the clown's position, its visibility and the lines sent to the host. spawn must run before tick,
 * because it routes the host into shown and seeds the clown's random with 1 so runs repeat.
 */
package jaldeto;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import jaldeto.entity.OrderlurkClownEntity;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.*;

class OrderlurkClownTest {
	/**
	 * Host line prefix for the announce sound in the hostile category; tests append its volume,
	 * pitch and position.
	 */
	static final String SOUND = "sound orderlurk-clown-bgyexeua:orderlurk_announce hostile ";
	final List<String> shown = new ArrayList<>();
	class_1937 world = Launcher.newWorld();
	OrderlurkClownEntity clown;

	@BeforeAll
	static void load() throws Exception { Launcher.load(); }

	/** The clown from the spawn egg at 0 64 z, the player being at 0 64 0 looking along +z. */
	void spawn(double z, int ticks) {
		// Set on every spawn because some tests replace world before spawning again.
		world.host = shown::add;
		clown = (OrderlurkClownEntity) Launcher.egg(world, 0, 64, z);
		clown.field_5974.setSeed(1);
		tick(ticks);
	}

	void tick(int ticks) { while (ticks-- > 0) world.tick(); }

	@Test
	void loading() {
		class_1826 egg = (class_1826) Launcher.spawnEggsTab().get(0);
		assertEquals("orderlurk-clown-bgyexeua:jaldeto_spawn_egg 64 orderlurk-clown-bgyexeua:jaldeto", class_7923.field_41178.method_10221(egg) + " " + egg.maxCount + " " + class_7923.field_41177.method_10221(egg.type));
		assertEquals(List.of(class_1311.field_6294, new class_4048(0.6f, 2.9f)), List.of(egg.type.group(), egg.type.dimensions()));
		Map<String, Double> attributes = FabricDefaultAttributeRegistry.ATTRIBUTES.get(egg.type);
		assertEquals(List.of(40.0, 0.28, 48.0), List.of(attributes.get(class_5134.field_23716), attributes.get(class_5134.field_23719), attributes.get(class_5134.field_23717)));
		List<BiomeModifications.Spawn> spawns = Launcher.spawns("overworld");
		// Reuses the listed spawn's own selector, since record equality compares the lambda by
		// reference.
		assertEquals(List.of(new BiomeModifications.Spawn(spawns.get(0).selector(), class_1311.field_6294, egg.type, 10, 1, 6)), spawns);
		assertEquals(List.of(), Launcher.spawns("the_nether"));
		assertNotNull(getClass().getResource("/" + Launcher.soundFile(class_7923.field_41172.method_10221(OrderlurkClownEntity.ORDERLURK_ANNOUNCE).toString())));
	}

	@Test
	void rendering() throws Exception {
		class_894 renderer = EntityRendererRegistry.FACTORIES.get(OrderlurkClown.ORDERLURK_CLOWN_ENTITY).create(null);
		class_2960 texture = renderer.method_3885((class_10042) renderer.method_55269());
		assertEquals("orderlurk-clown-bgyexeua:textures/entity/jaldeto.png", texture.toString());
		assertNotNull(Launcher.texture(texture));
	}

	@Test
	void goals() {
		spawn(10, 0);
		// Goals print in insertion order with their priorities; the target selector stays empty.
		assertEquals("{class_1347=0, class_1394=2, class_1361=3, class_1376=4} {}", clown.field_6201.goals + " " + clown.field_6185.goals);
	}

	@Test
	void announcesWithin24Blocks() {
		spawn(-10, 159);
		assertEquals(List.of(), shown);
		// Nothing is sent in the first 159 ticks; the 160th sends the action bar line, then the
		// sound at volume 1.
		tick(1);
		assertTrue(shown.get(0).startsWith("action bar: §6[Orderlurk Clown] §f"));
		assertTrue(shown.get(1).startsWith(SOUND + "volume 1.0 pitch 1.0"));
		tick(159);
		// Moved to z 20, about 30 blocks from the clown's spawn at z -10, the player gets nothing
		// new on tick 320.
		world.entities.get(0).method_5808(0, 64, 20, 0, 0);
		tick(1);
		assertEquals(2, shown.size());
	}

	@Test
	void burrowsWhenLookedAtAndEmergesBehindThePlayer() {
		spawn(10, 30);
		assertFalse(clown.method_5767());
		tick(1);
		assertTrue(clown.method_5767());
		tick(81);
		assertFalse(clown.method_5767());
		// -3.50 is 3.5 blocks behind the player, who stands at z 0 facing +z.
		assertTrue(shown.contains(SOUND + "volume 2.0 pitch 0.7 at 0.00 64.00 -3.50"));
		assertTrue(shown.stream().anyMatch(line -> line.matches("chat: §c§l(Take that order out|Bay number needs to be prepped)!")));
	}

	@Test
	void keepsItsDistance() {
		spawn(-20, 2);
		// 0.9 navigation speed times 0.28 movement speed gives a 0.252 step toward a player 20
		// blocks off; at 5 blocks the clown backs off 0.7 × 0.28 = 0.196.
		assertEquals(-20 + 0.9 * 0.28, clown.method_23321(), 1e-9);
		world = Launcher.newWorld();
		spawn(-5, 2);
		assertEquals(-5 - 0.7 * 0.28, clown.method_23321(), 1e-9);
	}

	@Test
	void nothingHappensWithNoPlayerNearOrInAClientWorld() {
		spawn(49, 200);
		assertEquals("0.00 64.00 49.00", clown.method_19538().toString());
		world = new class_1937(true);
		// Both spawns add to the same shown, so the empty check also covers the far clown.
		spawn(10, 200);
		assertEquals(List.of(), shown);
	}

	@Test
	void walksToCoverInsteadOfBurrowing() {
		for (int x = -7; x <= 7; x++) {
			// Solid layer at y 64 over x -7..7, z 3..17, around the clown's spawn at z 10.
			for (int z = 3; z <= 17; z++) world.blocks.add(new class_2338(x, 64, z));
		}
		spawn(10, 31);
		assertFalse(clown.method_5767());
		assertTrue(clown.method_23318() > 64);
	}

	@Test
	void emergesInPlaceAndSilentWithThePlayerBeyond40Blocks() {
		spawn(10, 31);
		world.entities.get(0).method_5808(0, 64, -35, 0, 0);
		tick(81);
		// The player is 45 blocks off, and the two lines are class_1297's turns-invisible and
		// turns-visible reports, with no sound or chat.
		assertEquals("[0.00 64.00 10.00, false, 2]", List.of(clown.method_19538(), clown.method_5767(), shown.size()).toString());
	}
}
