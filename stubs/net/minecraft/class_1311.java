// Stand-in for Minecraft's SpawnGroup.
package net.minecraft;

public record class_1311(String name) {
	public static final class_1311 field_6294 = new class_1311("monster");
}
