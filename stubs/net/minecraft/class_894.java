// Stand-in for Minecraft's EndermanEntityRenderer: its render state, texture and shadow; it draws nothing.
package net.minecraft;

public class class_894 {
	private final float shadowRadius = 0.5f;

	public class_894(class_5617.class_5618 context) {
	}

	public class_10017 method_55269() { return method_62421(); }

	public class_10016 method_62421() { return new class_10016(); }

	public class_2960 method_3885(class_10042 state) {
		return class_2960.method_60655("minecraft", "textures/entity/enderman/enderman.png");
	}

	protected float method_55831(class_10017 state) { return shadowRadius; }

	protected float method_55832(class_10042 state) { return shadowRadius; }
}
