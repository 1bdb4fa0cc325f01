package net.beltelix.fantasyarmor.client.render;

import net.beltelix.fantasyarmor.item.armor.FAArmorItem;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

/**
 * Draws every fantasy armor piece from its set's geometry, texture and animations.
 */
public final class FAArmorRenderer extends GeoArmorRenderer<FAArmorItem> {
    public FAArmorRenderer() {
        super(new AnimatedGeoModel<FAArmorItem>() {
            @Override
            public ResourceLocation getModelLocation(FAArmorItem item) {
                return new ResourceLocation("fantasy_armor", "geo/" + item.getSet().getName() + ".geo.json");
            }

            @Override
            public ResourceLocation getTextureLocation(FAArmorItem item) {
                return new ResourceLocation("fantasy_armor", "textures/models/armor/" + item.getSet().getName() + ".png");
            }

            @Override
            public ResourceLocation getAnimationFileLocation(FAArmorItem item) {
                return new ResourceLocation("fantasy_armor",
                        "animations/" + item.getSet().getName() + ".animation.json");
            }
        });
    }
}
