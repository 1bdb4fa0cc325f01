// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

/**
 * These attributes carry only a name, without the default values and bounds of the game's
 * attributes.
 */
public final class SharedMonsterAttributes {
    public static final IAttribute field_111267_a = () -> "generic.maxHealth";
    public static final IAttribute field_111266_c = () -> "generic.knockbackResistance";
    public static final IAttribute field_111263_d = () -> "generic.movementSpeed";
    public static final IAttribute field_111264_e = () -> "generic.attackDamage";
    public static final IAttribute field_188790_f = () -> "generic.attackSpeed";
    public static final IAttribute field_188791_g = () -> "generic.armor";
    public static final IAttribute field_189429_h = () -> "generic.armorToughness";
    public static final IAttribute field_188792_h = () -> "generic.luck";
}
