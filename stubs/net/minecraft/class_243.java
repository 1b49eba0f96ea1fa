// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public class class_243 {
	public final double field_1352;
	public final double field_1351;
	public final double field_1350;

	public class_243(double x, double y, double z) {
		field_1352 = x;
		field_1351 = y;
		field_1350 = z;
	}

	public class_243 method_1020(class_243 other) {
		return new class_243(field_1352 - other.field_1352, field_1351 - other.field_1351, field_1350 - other.field_1350);
	}

	public double method_1026(class_243 other) {
		return field_1352 * other.field_1352 + field_1351 * other.field_1351 + field_1350 * other.field_1350;
	}

	public double method_1033() { return Math.sqrt(method_1026(this)); }

	public class_243 method_1029() {
		double length = method_1033();
		return length < 1.0E-5 ? new class_243(0, 0, 0) : new class_243(field_1352 / length, field_1351 / length, field_1350 / length);
	}

	/**
	 * Two decimals, no brackets; Minecraft's Vec3d prints full values as (x, y, z).
	 */
	@Override
	public String toString() { return String.format("%.2f %.2f %.2f", field_1352, field_1351, field_1350); }
}
