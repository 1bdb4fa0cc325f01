// Stand-in for Forge 1.12.2.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    ResourceLocation getRegistryName();

    class Impl<T> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        public final T setRegistryName(String namespace, String path) {
            // Overwrites any earlier name; Forge throws if one is already set.
            registryName = new ResourceLocation(namespace, path);
            return (T) this;
        }

        @Override public final ResourceLocation getRegistryName() { return registryName; }
    }
}
