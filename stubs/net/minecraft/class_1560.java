// Stand-in for Minecraft's EndermanEntity, with the mob and living entity it extends folded in.
package net.minecraft;

import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1560 extends class_1297 {
	public final class_1299<?> type;
	protected int field_6194;
	public final class_1355 field_6201 = new class_1355();
	public final class_1355 field_6185 = new class_1355();
	private final class_1408 navigation = new class_1408();

	public class_1560(class_1299<? extends class_1560> type, class_1937 world) {
		super(world, type.dimensions().height() * 0.85);
		this.type = type;
		method_5959();
	}

	/**
	 * Adds just these two goals; Minecraft's enderman adds many more, target goals included.
	 */
	protected void method_5959() {
		field_6201.method_6277(0, new class_1347(this));
		field_6201.method_6277(8, new class_1376(this));
	}

	public static class_5132.class_5133 method_26910() { return new class_5132.class_5133(); }

	public Map<String, Double> attributes() { return FabricDefaultAttributeRegistry.ATTRIBUTES.get(type); }

	public class_1408 method_5942() { return navigation; }

	/** Moves straight toward the navigation target by its speed times the movement speed attribute. */
	public void method_6007() {
		if (navigation.target == null) return;
		class_243 toTarget = navigation.target.method_1020(method_19538());
		double left = toTarget.method_1033();
		double step = Math.min(left, navigation.speed * attributes().get(class_5134.field_23719));
		if (step >= left) navigation.method_6340();
		class_243 way = toTarget.method_1029();
		method_5808(method_23317() + way.field_1352 * step, method_23318() + way.field_1351 * step, method_23321() + way.field_1350 * step, method_36454(), method_36455());
	}

	@Override
	public String toString() { return type.key().id().toString(); }

	/**
	 * Null here, as are the hurt and death sounds below; Minecraft's enderman returns enderman
	 * sounds.
	 */
	protected class_3414 method_5994() { return null; }

	protected class_3414 method_6011(class_1282 source) { return null; }

	protected class_3414 method_6002() { return null; }

	protected void method_5712(class_2338 pos, class_2680 state) {}
}
