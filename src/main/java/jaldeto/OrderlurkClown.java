package jaldeto;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import jaldeto.entity.OrderlurkClownEntity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OrderlurkClown implements ModInitializer {
	/**
	 * Namespace for every identifier of the mod, its sound and texture included, and the logger name.
	 */
	public static final String MOD_ID = "orderlurk-clown-bgyexeua";

	public static class_1299<OrderlurkClownEntity> ORDERLURK_CLOWN_ENTITY;
	public static class_1792 ORDERLURK_CLOWN_ENTITY_SPAWN_EGG;

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Register the entity using Fabric API
		class_2960 entityId = class_2960.method_60655(MOD_ID, "jaldeto");
		// Must run first: the spawn egg factory, attribute registration, biome spawns and the
		// client renderer all read ORDERLURK_CLOWN_ENTITY and would get null if moved above this.
		ORDERLURK_CLOWN_ENTITY = class_2378.method_10230(
			class_7923.field_41177,
			entityId,
			FabricEntityTypeBuilder.create(class_1311.field_6294, OrderlurkClownEntity::new)
				.dimensions(class_4048.method_18385(0.6f, 2.9f))
				.build(class_5321.method_29179(class_7924.field_41266, entityId))
		);

		// Register spawn egg
		class_2960 spawnEggId = class_2960.method_60655(MOD_ID, "jaldeto_spawn_egg");
		class_5321<class_1792> spawnEggKey = class_5321.method_29179(class_7924.field_41197, spawnEggId);
		// The factory lambda reads ORDERLURK_CLOWN_ENTITY only when register applies it, which is
		// after the assignment above.
		ORDERLURK_CLOWN_ENTITY_SPAWN_EGG = register(
			spawnEggKey,
			settings -> new class_1826(ORDERLURK_CLOWN_ENTITY, settings),
			new class_1792.class_1793().method_63686(spawnEggKey).method_7889(64)
		);

		// Register entity attributes
		FabricDefaultAttributeRegistry.register(ORDERLURK_CLOWN_ENTITY, OrderlurkClownEntity.createOrderlurkClownAttributes());

		// Add spawn egg to creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> {
			entries.method_45421(ORDERLURK_CLOWN_ENTITY_SPAWN_EGG);
		});

		// Add spawning to biomes (overworld)
		BiomeModifications.addSpawn(
			BiomeSelectors.foundInOverworld(),
			class_1311.field_6294,
			ORDERLURK_CLOWN_ENTITY,
			10, // weight
			1,  // min
			6   // max
		);
	}

	/**
	 * Sets the key on the settings again, builds the item from them, then registers it under that
	 * same key, so the item and its registry entry always share one key.
	 */
	private static <T extends class_1792> T register(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		class_1792.class_1793 itemSettings = settings.method_63686(key);
		T item = factory.apply(itemSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
