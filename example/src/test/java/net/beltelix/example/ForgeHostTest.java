package net.beltelix.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import net.beltelix.fantasyarmor.item.ArmorPieces;
import net.beltelix.fantasyarmor.item.FAItems;
import net.beltelix.fantasyarmor.item.armor.FAArmorItem;
import net.beltelix.fantasyarmor.recipe.ArmorDyeRecipe;
import net.beltelix.fantasyarmor.shared.armor.FAArmorSet;
import net.beltelix.fantasyarmor.shared.content.MaterialCatalog;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ForgeHostTest {
    @Test
    void theArmorModLoadsWritesItsSettingsAndRegistersItsContent(@TempDir Path config) throws Exception {
        ForgeHost.start(config.toFile());

        var sets = JsonParser.parseString(Files.readString(config.resolve("fantasy_armor.json")))
                .getAsJsonObject().getAsJsonObject("sets");
        for (String id : MaterialCatalog.IDS) {
            assertNotNull(FAItems.get(id), id);
        }
        for (FAArmorSet set : FAArmorSet.values()) {
            assertEquals(500.0, sets.getAsJsonObject(set.getName()).get("durability").getAsDouble());
            for (EntityEquipmentSlot slot : new EntityEquipmentSlot[] {EntityEquipmentSlot.HEAD,
                    EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET}) {
                FAArmorItem piece = assertInstanceOf(FAArmorItem.class, FAItems.get(set.getName() + "_" + ArmorPieces.name(slot)));
                assertEquals(slot, piece.field_77881_a);
            }
        }
        assertInstanceOf(ArmorDyeRecipe.class,
                ForgeRegistries.RECIPES.getValue(new ResourceLocation("fantasy_armor", "armor_dyeing")));
    }
}
