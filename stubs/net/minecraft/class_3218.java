// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.Comparator;

public class class_3218 extends class_1937 {
	public class_3218() {
		super(false);
	}

	/**
	 * A negative max finds nobody here; in Minecraft it means no limit.
	 */
	public class_1657 method_18460(class_1297 from, double max) {
		return (class_1657) entities.stream().filter(entity -> entity instanceof class_1657 && from.method_5739(entity) < max)
			.min(Comparator.comparingDouble(from::method_5739)).orElse(null);
	}

	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		host.accept("sound " + sound.id() + " " + category.name() + " volume " + volume + " pitch " + pitch + " at " + new class_243(x, y, z));
	}
}
