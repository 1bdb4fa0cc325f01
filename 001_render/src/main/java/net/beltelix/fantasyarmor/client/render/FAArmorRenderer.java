/*
 * Supplies GeckoLib with one armor model whose geometry, texture and animation files are chosen by
 * the worn item's set, so all four pieces of a set share the same three files. For the knight set
 * the lookups give fantasy_armor:geo/knight.geo.json, textures/models/armor/knight.png and
 * animations/knight.animation.json.
 */
package net.beltelix.fantasyarmor.client.render;

import net.beltelix.fantasyarmor.item.armor.FAArmorItem;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

// Draws each fantasy armor piece from its set's geometry, texture and animations.
public final class FAArmorRenderer extends GeoArmorRenderer<FAArmorItem> {
    public FAArmorRenderer() {
        super(new AnimatedGeoModel<FAArmorItem>() {
            @Override
            public ResourceLocation getModelLocation(FAArmorItem item) {
                return location("geo/", item, ".geo.json");
            }

            @Override
            public ResourceLocation getTextureLocation(FAArmorItem item) {
                return location("textures/models/armor/", item, ".png");
            }

            @Override
            public ResourceLocation getAnimationFileLocation(FAArmorItem item) {
                return location("animations/", item, ".animation.json");
            }
        });
    }

    /**
     * Joins folder, set name and suffix under the fantasy_armor namespace; the slot plays no part
     * in the path.
     */
    private static ResourceLocation location(String folder, FAArmorItem item, String suffix) {
        return new ResourceLocation("fantasy_armor", folder + item.getSet().getName() + suffix);
    }
}
