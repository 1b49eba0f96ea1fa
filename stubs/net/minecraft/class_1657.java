// Stand-in for Minecraft's PlayerEntity: what it is told goes to the host.
package net.minecraft;

public class class_1657 extends class_1297 {
	public class_1657(class_1937 world) {
		super(world, 1.62);
	}

	public void method_7353(class_2561 text, boolean overlay) {
		method_37908().host.accept((overlay ? "action bar: " : "chat: ") + text);
	}

	@Override
	public String toString() { return "player"; }
}
