// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.model;

public class ModelPlayer {
    public ModelRenderer field_178723_h = new ModelRenderer(), field_178724_i = new ModelRenderer();
    public ModelRenderer field_178732_b = new ModelRenderer(), field_178734_a = new ModelRenderer();
}
