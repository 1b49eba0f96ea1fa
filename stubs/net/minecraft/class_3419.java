// Stand-in for Minecraft's SoundCategory.
package net.minecraft;

public record class_3419(String name) {
	public static final class_3419 field_15251 = new class_3419("hostile");
}
