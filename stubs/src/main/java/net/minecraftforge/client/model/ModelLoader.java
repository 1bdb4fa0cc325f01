// Stand-in for Forge 1.12.2.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public final class ModelLoader {
    private static final Map<String, ModelResourceLocation> MODELS = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) {
        MODELS.put(item.getRegistryName() + "@" + meta, model);
    }

    /**
     * Forge has no such method; this reads back what setCustomModelResourceLocation stored.
     */
    public static ModelResourceLocation getCustomModel(Item item, int meta) { return MODELS.get(item.getRegistryName() + "@" + meta); }
}
