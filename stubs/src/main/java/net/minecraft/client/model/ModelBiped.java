// Stand-in for Minecraft 1.12.2's ModelBiped: its arms.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
    public ModelRenderer field_178723_h = new ModelRenderer(), field_178724_i = new ModelRenderer();
}
