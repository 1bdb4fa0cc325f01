// Stand-in for Minecraft 1.12.2's IItemPropertyGetter.
package net.minecraft.item;

public interface IItemPropertyGetter {
    float func_185085_a(ItemStack stack, net.minecraft.world.World world, net.minecraft.entity.EntityLivingBase entity);
}
