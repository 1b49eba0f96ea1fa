// Stand-in for Minecraft's EntityAttributes, by name.
package net.minecraft;

public final class class_5134 {
	/**
	 * Plain strings here, where the game's constants are attribute registry entries.
	 */
	public static final String field_23716 = "max_health";
	public static final String field_23719 = "movement_speed";
	public static final String field_23717 = "follow_range";
	public static final String field_23720 = "flying_speed";
	public static final String field_52450 = "field_52450";
}
