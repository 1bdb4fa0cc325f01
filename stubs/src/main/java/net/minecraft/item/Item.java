// Stand-in for Minecraft 1.12.2.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    /**
     * Starts empty here; the game's items begin with lefthanded and cooldown getters already
     * added.
     */
    private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<>();

    public final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) { properties.put(key, getter); }
    public IItemPropertyGetter func_185045_a(ResourceLocation key) { return properties.get(key); }
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) { return HashMultimap.create(); }
    public int getMaxDamage(ItemStack stack) { return 0; }
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) { }

    public interface IItemPropertyGetter {
        float func_185085_a(ItemStack stack, World world, net.minecraft.entity.EntityLivingBase entity);
    }
}
