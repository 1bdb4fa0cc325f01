// Stand-in for Minecraft 1.12.2's ModelPlayer: its sleeves.
package net.minecraft.client.model;

public class ModelPlayer extends ModelBiped {
    public ModelRenderer field_178732_b = new ModelRenderer(), field_178734_a = new ModelRenderer();
}
