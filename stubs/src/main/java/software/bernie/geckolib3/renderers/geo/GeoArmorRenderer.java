// Stand-in for GeckoLib 3.
package software.bernie.geckolib3.renderers.geo;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemArmor;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Draws nothing, unlike GeckoLib's renderer, which extends the biped model to render armor.
 */
public class GeoArmorRenderer<T extends ItemArmor & IAnimatable> {
    private static final Map<Class<?>, GeoArmorRenderer<?>> RENDERERS = new HashMap<>();
    private final AnimatedGeoModel<T> model;

    public GeoArmorRenderer(AnimatedGeoModel<T> model) { this.model = model; }
    public static void registerArmorRenderer(Class<? extends ItemArmor> type, GeoArmorRenderer<?> renderer) { RENDERERS.put(type, renderer); }
    public static GeoArmorRenderer<?> getRenderer(Class<? extends ItemArmor> type) { return RENDERERS.get(type); }
    public AnimatedGeoModel<T> getGeoModelProvider() { return model; }
}
