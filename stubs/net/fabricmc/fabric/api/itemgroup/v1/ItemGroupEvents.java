// Stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_5321;

public final class ItemGroupEvents {
	public static final Map<class_5321<?>, List<Consumer<FabricItemGroupEntries>>> LISTENERS = new HashMap<>();

	/**
	 * Fabric's returns an Event of ModifyEntries; this one just appends a Consumer.
	 */
	public static Event modifyEntriesEvent(class_5321<?> tab) {
		return listener -> LISTENERS.computeIfAbsent(tab, key -> new ArrayList<>()).add(listener);
	}

	public interface Event {
		void register(Consumer<FabricItemGroupEntries> listener);
	}
}
