/*
 * A wearable piece whose attribute modifiers, durability and worn effects are read from
 * FAConfig.set(set) on every call, so applying or dropping server settings changes them without
 * rebuilding the item. Its dye colour lives as an int "color" in the stack's "display" tag, which
 * four methods test, read, write and remove. onArmorTick keeps the set's effects on the wearer,
 * skipping worlds with field_72995_K set.
 */
package net.beltelix.fantasyarmor.item.armor;

import static net.minecraft.entity.SharedMonsterAttributes.*;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.beltelix.fantasyarmor.config.FAConfig;
import net.beltelix.fantasyarmor.shared.armor.FAArmorSet;
import net.beltelix.fantasyarmor.shared.config.EffectEntry;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.item.GeoArmorItem;

// One piece of a set: its modifiers, durability and effects follow the set's settings in force, and
// it keeps a dye colour as leather armor does.
public class FAArmorItem extends GeoArmorItem implements IAnimatable {
    // Effects are topped up before their last 220 ticks, so night vision never starts to flicker.
    private static final int EFFECT_REFRESH_TICKS = 220;

    private final FAArmorSet set;
    private final UUID modifierId;

    public FAArmorItem(FAArmorSet set, EntityEquipmentSlot slot) {
        super(ArmorMaterial.IRON, 0, slot);
        this.set = set;
        // The id depends only on the slot and is the same in every run, so pieces of different
        // sets in one slot share it while the four slots differ.
        this.modifierId = UUID.nameUUIDFromBytes(("fantasy_armor:" + slot).getBytes(StandardCharsets.UTF_8));
    }

    public FAArmorSet getSet() {
        return set;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        Multimap<String, AttributeModifier> modifiers = HashMultimap.create();
        // Modifiers come only when slot equals field_77881_a; the test sees eight for the
        // chestplate in CHEST and none in LEGS.
        if (slot == field_77881_a) {
            FAConfig.SetSettings settings = FAConfig.set(set);
            // Operation 0 adds the amount as given, so armor 7 adds 7; each attribute gets exactly
            // one modifier.
            put(modifiers, field_188791_g, settings.armor, 0);
            put(modifiers, field_189429_h, settings.toughness, 0);
            put(modifiers, field_111266_c, settings.knockbackResistance, 0);
            // Speeds scale the total, so -1 stops the wearer.
            put(modifiers, field_111263_d, settings.movementSpeed, 2);
            put(modifiers, field_111267_a, settings.maxHealth, 0);
            put(modifiers, field_111264_e, settings.attackDamage, 0);
            put(modifiers, field_188790_f, settings.attackSpeed, 2);
            put(modifiers, field_188792_h, settings.luck, 0);
        }
        return modifiers;
    }

    private void put(Multimap<String, AttributeModifier> modifiers, IAttribute attribute, double amount, int operation) {
        modifiers.put(attribute.func_111108_a(), new AttributeModifier(modifierId, "Armor modifier", amount, operation));
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        // intValue drops any fraction: 900.0 gives 900.
        return FAConfig.set(set).durability.intValue();
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
        if (world.field_72995_K) {
            return;
        }
        for (String value : FAConfig.set(set).effects) {
            // checked() keeps only effects that parse, so orElseThrow does not fire for settings
            // held by FAConfig.
            EffectEntry entry = EffectEntry.parse(value).orElseThrow();
            Potion potion = Potion.func_180142_b(entry.id());
            // An id that parses but names no registered potion is skipped.
            if (potion == null) {
                continue;
            }
            PotionEffect current = player.func_70660_b(potion);
            // A refresh happens only when the effect is absent or has fewer than 220 ticks left
            // and is not infinite: 219 left is replaced by a full new effect, 220 is kept.
            if (current == null || EffectEntry.shouldRefresh(current.func_76459_b(), EFFECT_REFRESH_TICKS)) {
                player.func_70690_d(new PotionEffect(potion, entry.duration(), entry.amplifier()));
            }
        }
    }

    @Override
    public boolean func_82816_b_(ItemStack stack) {
        NBTTagCompound display = stack.func_179543_a("display");
        // True only for a "display" tag holding "color" with type 3; any other type counts as
        // undyed.
        return display != null && display.func_150297_b("color", 3);
    }

    // White when undyed, so the texture shows as drawn.
    @Override
    public int func_82814_b(ItemStack stack) {
        return func_82816_b_(stack) ? stack.func_179543_a("display").func_74762_e("color") : 0xFFFFFF;
    }

    @Override
    public void func_82813_b(ItemStack stack, int color) {
        // func_190925_c makes the "display" tag when it is absent, so dyeing a fresh stack works.
        stack.func_190925_c("display").func_74768_a("color", color);
    }

    @Override
    public void func_82815_c(ItemStack stack) {
        if (func_82816_b_(stack)) {
            stack.func_179543_a("display").func_82580_o("color");
        }
    }
}
