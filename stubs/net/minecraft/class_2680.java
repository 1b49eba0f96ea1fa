// Stand-in for Minecraft's BlockState.
package net.minecraft;

/**
 * Only air or not, where the game's state carries a block and its properties.
 */
public record class_2680(boolean method_26215) {
	public static final class_2680 AIR = new class_2680(true);
	public static final class_2680 SOLID = new class_2680(false);
}
