// Stand-in for Minecraft's SpawnEggItem.
package net.minecraft;

public class class_1826 extends class_1792 {
	public final class_1299<?> type;

	public class_1826(class_1299<?> type, class_1793 settings) {
		super(settings);
		this.type = type;
	}

	public class_1297 use(class_1937 world, double x, double y, double z) {
		class_1297 entity = type.create(world);
		// Zero yaw here, where the game's spawn egg gives a random yaw.
		entity.method_5808(x, y, z, 0, 0);
		world.entities.add(entity);
		return entity;
	}
}
