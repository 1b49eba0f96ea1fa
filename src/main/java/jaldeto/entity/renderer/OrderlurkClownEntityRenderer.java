package jaldeto.entity.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10016;
import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_894;

import jaldeto.OrderlurkClown;

@Environment(EnvType.CLIENT)
public class OrderlurkClownEntityRenderer extends class_894 {
    private static final class_2960 TEXTURE = class_2960.method_60655(OrderlurkClown.MOD_ID, "textures/entity/jaldeto.png");

    public OrderlurkClownEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
    }

    /**
     * State is ignored: every instance shares one texture.
     */
    public class_2960 method_3912(class_10016 state) {
        return TEXTURE;
    }

    // Bridges the generic render state to the texture lookup above
    public class_2960 method_3885(class_10042 state) {
        // Any other state throws ClassCastException at runtime.
        return method_3912((class_10016) state);
    }

    public class_10017 method_55269() {
        return super.method_62421();
    }

    protected float method_55831(class_10017 state) {
        // Throws unless the state is also a class_10042.
        return super.method_55832((class_10042) state);
    }
}
