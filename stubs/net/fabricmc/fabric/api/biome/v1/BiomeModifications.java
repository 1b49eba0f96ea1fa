// Stand-in for Fabric API's BiomeModifications.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1299;
import net.minecraft.class_1311;

public final class BiomeModifications {
	public static final List<Spawn> SPAWNS = new ArrayList<>();

	public record Spawn(Predicate<BiomeSelectionContext> selector, class_1311 group, class_1299<?> type, int weight, int min, int max) {
	}

	/**
	 * Only lists it; Fabric API adds it to matching biomes.
	 */
	public static void addSpawn(Predicate<BiomeSelectionContext> selector, class_1311 group, class_1299<?> type, int weight, int min, int max) {
		SPAWNS.add(new Spawn(selector, group, type, weight, min, max));
	}
}
