// Stand-in for Minecraft's EntityNavigation: the point a mob walks to, and how fast.
package net.minecraft;

public class class_1408 {
	class_243 target;
	double speed;

	public void method_6335(class_1297 entity, double speed) {
		method_6337(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed);
	}

	public void method_6337(double x, double y, double z, double speed) {
		this.target = new class_243(x, y, z);
		this.speed = speed;
	}

	public void method_6340() {
		target = null;
	}
}
