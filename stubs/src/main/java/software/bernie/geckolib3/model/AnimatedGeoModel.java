// Stand-in for GeckoLib 3.
package software.bernie.geckolib3.model;

import net.minecraft.util.ResourceLocation;

/**
 * Unlike GeckoLib's class, this keeps only the location getters.
 */
public abstract class AnimatedGeoModel<T extends software.bernie.geckolib3.core.IAnimatable> {
    public abstract ResourceLocation getModelLocation(T object);

    public abstract ResourceLocation getTextureLocation(T object);

    public abstract ResourceLocation getAnimationFileLocation(T animatable);
}
