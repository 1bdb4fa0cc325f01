package net.beltelix.fantasyarmor.item.armor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Multimap;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.beltelix.fantasyarmor.config.FAConfig;
import net.beltelix.fantasyarmor.shared.armor.FAArmorSet;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FAArmorItemTest {
    private static final Potion SPEED = Potion.func_180142_b("minecraft:speed");

    private final FAArmorItem leggings = new FAArmorItem(FAArmorSet.DRAGON, EntityEquipmentSlot.LEGS);
    private final ItemStack stack = new ItemStack(leggings);

    @BeforeEach
    void settings(@TempDir Path dir) throws IOException {
        FAConfig.load(Files.writeString(dir.resolve("fantasy_armor.json"), "{\"sets\": {\"dragon\": {\"armor\": 7,"
                + " \"movementSpeed\": -0.5, \"durability\": 900, \"effects\": [\"speed,600,1\"]}}}").toFile());
    }

    private static double amount(Multimap<String, AttributeModifier> modifiers, String attribute) {
        return modifiers.get(attribute).iterator().next().func_111164_d();
    }

    @Test
    void givesItsSetsModifiersInItsOwnSlotOnly() {
        Multimap<String, AttributeModifier> modifiers = leggings.getAttributeModifiers(EntityEquipmentSlot.LEGS, stack);

        assertEquals(8, modifiers.size());
        assertEquals(7.0, amount(modifiers, "generic.armor"));
        assertEquals(-0.5, amount(modifiers, "generic.movementSpeed"));
        assertTrue(leggings.getAttributeModifiers(EntityEquipmentSlot.CHEST, stack).isEmpty());
        assertEquals(900, leggings.getMaxDamage(stack));
    }

    @Test
    void keepsItsSetsEffectsOnTheWearerOnTheServer() {
        EntityPlayer wearer = new EntityPlayer(new World(false));
        leggings.onArmorTick(wearer.field_70170_p, wearer, stack);
        assertEquals(600, wearer.func_70660_b(SPEED).func_76459_b());
        assertEquals(1, wearer.func_70660_b(SPEED).func_76458_c());

        wearer.func_70690_d(new PotionEffect(SPEED, 220, 1));
        leggings.onArmorTick(wearer.field_70170_p, wearer, stack);
        assertEquals(220, wearer.func_70660_b(SPEED).func_76459_b());

        wearer.func_70690_d(new PotionEffect(SPEED, 219, 1));
        leggings.onArmorTick(wearer.field_70170_p, wearer, stack);
        assertEquals(600, wearer.func_70660_b(SPEED).func_76459_b());

        EntityPlayer client = new EntityPlayer(new World(true));
        leggings.onArmorTick(client.field_70170_p, client, stack);
        assertNull(client.func_70660_b(SPEED));
    }
}
