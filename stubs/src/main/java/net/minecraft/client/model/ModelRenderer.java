// Stand-in for Minecraft 1.12.2's ModelRenderer: a model part, drawn while showModel is set.
package net.minecraft.client.model;

public class ModelRenderer {
    public boolean field_78806_j = true;
}
