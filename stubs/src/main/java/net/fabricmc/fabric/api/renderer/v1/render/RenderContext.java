// Stand-in for Fabric API.
package net.fabricmc.fabric.api.renderer.v1.render;

public interface RenderContext {
    net.minecraft.class_811 itemTransformationMode();

    java.util.function.Consumer<net.minecraft.class_1087> bakedModelConsumer();
}
