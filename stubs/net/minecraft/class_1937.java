// Stand-in for Minecraft's World: its entities, the blocks put in it, and a tick that moves the mobs.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public class class_1937 {
	public final boolean field_9236;
	public final List<class_1297> entities = new ArrayList<>();
	public final Set<class_2338> blocks = new HashSet<>();
	/** Where the host shows what players are told and hear. */
	public Consumer<String> host = line -> {};

	public class_1937(boolean isClient) {
		field_9236 = isClient;
	}

	public class_2680 method_8320(class_2338 pos) { return blocks.contains(pos) ? class_2680.SOLID : class_2680.AIR; }

	public void tick() {
		for (class_1297 entity : List.copyOf(entities)) {
			if (entity instanceof class_1560 mob) mob.method_6007();
		}
	}
}
