// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;

public class RenderLivingBase<T extends net.minecraft.entity.EntityLivingBase> {
    protected List<LayerRenderer<T>> field_177097_h = new ArrayList<>();
    protected ModelPlayer field_77045_g;

    public RenderLivingBase(ModelPlayer model) { field_77045_g = model; }
    public ModelPlayer func_177087_b() { return field_77045_g; }

    /**
     * Only calls each layer in order, whereas Minecraft also adjusts brightness around layers that
     * combine textures.
     */
    protected void func_177093_a(T entity, float swing, float swingAmount, float partialTicks, float age, float yaw,
                                 float pitch, float scale) {
        for (LayerRenderer<T> layer : field_177097_h) {
            layer.func_177141_a(entity, swing, swingAmount, partialTicks, age, yaw, pitch, scale);
        }
    }
}
