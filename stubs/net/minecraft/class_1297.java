// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
	public final class_5819 field_5974 = new class_5819();
	private final class_1937 world;
	private final double eyeHeight;
	private double x, y, z;
	private float yaw, pitch;
	private boolean invisible;

	public class_1297(class_1937 world, double eyeHeight) {
		this.world = world;
		this.eyeHeight = eyeHeight;
	}

	public class_1937 method_37908() { return world; }

	public class_243 method_19538() { return new class_243(x, y, z); }

	public double method_23317() { return x; }

	public double method_23318() { return y; }

	public double method_23321() { return z; }

	public double method_23320() { return y + eyeHeight; }

	public class_243 method_33571() { return new class_243(x, method_23320(), z); }

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public float method_5739(class_1297 other) { return (float) method_19538().method_1020(other.method_19538()).method_1033(); }

	/**
	 * Ignores tickDelta; Minecraft interpolates pitch and yaw with it.
	 */
	public class_243 method_5828(float tickDelta) {
		double pitchRad = Math.toRadians(pitch), yawRad = Math.toRadians(-yaw);
		return new class_243(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public float method_36454() { return yaw; }

	public float method_36455() { return pitch; }

	public boolean method_5767() { return invisible; }

	/**
	 * Also reports each change to the host, which Minecraft's setInvisible does not.
	 */
	public void method_5648(boolean invisible) {
		if (invisible != this.invisible) world.host.accept(this + (invisible ? " turns invisible" : " turns visible") + " at " + method_19538());
		this.invisible = invisible;
	}
}
