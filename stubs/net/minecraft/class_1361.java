// Stand-in for Minecraft's LookAtEntityGoal.
package net.minecraft;

public class class_1361 extends class_1352 {
	public class_1361(class_1297 mob, Class<?> targetType, float range) {
	}
}
