/*
 * Hides four parts of a player renderer's model for one render pass, then puts them back. Before a
 * player renders, hideArms gives each renderer one instance of this class as layer zero of its
 * private layer list, found by reflection. It then saves the four boolean flags on those model
 * parts and sets them false. The layer's render callback, or restoreArms, writes the saved values
 * back. Keys in the weak map don't keep renderers alive. A null value records a failed install so
 * reflection is not retried.
 */
package net.beltelix.fantasyarmor.client.render;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

import org.apache.logging.log4j.LogManager;

final class FAArmVisibilityLayer implements LayerRenderer<AbstractClientPlayer> {
    /**
     * A null value means installing the layer failed for that renderer.
     */
    private static final Map<RenderPlayer, FAArmVisibilityLayer> LAYERS = new WeakHashMap<>();

    /**
     * Non-null only while the flags are overridden and the four saved values below are pending.
     */
    private ModelPlayer model;
    private boolean rightArm;
    private boolean leftArm;
    private boolean rightSleeve;
    private boolean leftSleeve;

    static void hideArms(RenderPlayer renderer) {
        // Uses containsKey rather than a null check so a stored null blocks another reflection
        // attempt.
        if (!LAYERS.containsKey(renderer)) {
            FAArmVisibilityLayer layer = null;
            try {
                // Insert as the first layer so the arms come back before any other layer renders.
                List<LayerRenderer<AbstractClientPlayer>> layers =
                        ObfuscationReflectionHelper.getPrivateValue(RenderLivingBase.class, renderer,
                                "field_177097_h");
                layer = new FAArmVisibilityLayer();
                layers.add(0, layer);
            } catch (RuntimeException exception) {
                // The failure is remembered through the put below, so the warning is logged once
                // per renderer.
                layer = null;
                LogManager.getLogger("fantasy_armor")
                        .warn("Cannot install arm visibility layer; leaving player arms visible", exception);
            }
            LAYERS.put(renderer, layer);
        }

        FAArmVisibilityLayer layer = LAYERS.get(renderer);
        if (layer == null) {
            return;
        }

        // If a previous pass never restored, this writes the true values back first; without it
        // the next save would capture false and keep the parts hidden for good.
        layer.restore();
        layer.model = renderer.func_177087_b();
        layer.rightArm = layer.model.field_178723_h.field_78806_j;
        layer.leftArm = layer.model.field_178724_i.field_78806_j;
        layer.rightSleeve = layer.model.field_178732_b.field_78806_j;
        layer.leftSleeve = layer.model.field_178734_a.field_78806_j;
        layer.model.field_178723_h.field_78806_j = false;
        layer.model.field_178724_i.field_78806_j = false;
        layer.model.field_178732_b.field_78806_j = false;
        layer.model.field_178734_a.field_78806_j = false;
    }

    static void restoreArms(RenderPlayer renderer) {
        FAArmVisibilityLayer layer = LAYERS.get(renderer);
        if (layer != null) {
            layer.restore();
        }
    }

    private void restore() {
        if (model == null) {
            return;
        }

        model.field_178723_h.field_78806_j = rightArm;
        model.field_178724_i.field_78806_j = leftArm;
        model.field_178732_b.field_78806_j = rightSleeve;
        model.field_178734_a.field_78806_j = leftSleeve;
        // Clearing the model makes a second call a no-op, since both the layer callback and
        // restoreArms run for the same frame.
        model = null;
    }

    @Override
    public void func_177141_a(AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks,
                              float ageInTicks, float headYaw, float headPitch, float scale) {
        // Runs as soon as layer rendering begins, after the body model pass that the hidden flags
        // applied to.
        restore();
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
