/*
 * Item model that draws the large model in hand contexts and the small model elsewhere. It does
 * this by forwarding emitItemQuads to whichever model WeaponBakedModel picks for the render
 * context's transformation mode.
 */
package net.beltelix.fantasyweapons.model;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_5819;

public final class EpicBakedModel extends WeaponBakedModel {
    public EpicBakedModel(class_1087 smallModel, class_1087 largeModel) {
        super(smallModel, largeModel);
    }

    @Override
    public void emitItemQuads(class_1799 stack, Supplier<class_5819> random, RenderContext context) {
        modelFor(context.itemTransformationMode()).emitItemQuads(stack, random, context);
    }

    @Override
    public boolean isVanillaAdapter() {
        // Returning false makes the Fabric renderer call emitItemQuads instead of taking the
        // vanilla quad path.
        return false;
    }
}
