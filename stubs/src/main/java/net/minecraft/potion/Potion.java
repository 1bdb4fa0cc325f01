// Stand-in for Minecraft 1.12.2.
package net.minecraft.potion;

import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class Potion {
    /**
     * Holds only speed, strength and night_vision; any other id gives null.
     */
    private static final Map<ResourceLocation, Potion> REGISTRY = Map.of(new ResourceLocation("speed"), new Potion(),
            new ResourceLocation("strength"), new Potion(), new ResourceLocation("night_vision"), new Potion());

    public static Potion func_180142_b(String id) { return REGISTRY.get(new ResourceLocation(id)); }
}
