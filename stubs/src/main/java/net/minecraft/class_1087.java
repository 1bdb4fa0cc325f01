// Stand-in for Minecraft 1.21.1's BakedModel.
package net.minecraft;

import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;

public interface class_1087 {
    List<class_777> method_4707(class_2680 state, class_2350 side, class_5819 random);

    boolean method_4708();

    boolean method_4712();

    boolean method_24304();

    boolean method_4713();

    class_1058 method_4711();

    class_809 method_4709();

    class_806 method_4710();

    default boolean isVanillaAdapter() { return true; }

    default void emitItemQuads(class_1799 stack, Supplier<class_5819> random, RenderContext context) {
        context.bakedModelConsumer().accept(this);
    }
}
