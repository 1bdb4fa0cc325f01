package net.beltelix.fantasyarmor.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.beltelix.fantasyarmor.FantasyArmor;
import net.beltelix.fantasyarmor.item.armor.FAArmorItem;
import net.beltelix.fantasyarmor.shared.armor.FAArmorSet;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigSyncTest {
    @TempDir
    Path dir;

    @BeforeAll
    static void subscribe() {
        MinecraftForge.EVENT_BUS.register(ConfigSync.class);
    }

    private File settingsFile(String name, String json) throws IOException {
        Path folder = Files.createDirectories(dir.resolve(name));
        return Files.writeString(folder.resolve("fantasy_armor.json"), json).toFile();
    }

    private static double armor() {
        FAArmorItem chestplate = new FAArmorItem(FAArmorSet.KNIGHT, EntityEquipmentSlot.CHEST);
        return chestplate.getAttributeModifiers(EntityEquipmentSlot.CHEST, new ItemStack(chestplate))
                .get("generic.armor").iterator().next().func_111164_d();
    }

    @Test
    void badValuesFallBackAndBadEffectsAreDropped() throws IOException {
        FAConfig.load(settingsFile("bad", "{\"sets\": {\"knight\": {\"armor\": 150, \"luck\": -5, \"toughness\": null,"
                + " \"effects\": [\"speed,200,1\", \"Bad:Id,1,1\", \"minecraft:strength,0,1\"]}}}"));

        FAConfig.SetSettings knight = FAConfig.set(FAArmorSet.KNIGHT);
        assertEquals(3.0, knight.armor);
        assertEquals(0.0, knight.toughness);
        assertEquals(-5.0, knight.luck);
        assertEquals(List.of("minecraft:speed,200,1"), knight.effects);
        assertEquals(500.0, FAConfig.set(FAArmorSet.DRAGON).durability);
    }

    @Test
    void loginBringsTheServerSettingsAndDisconnectTheClientsBack() throws IOException {
        File server = settingsFile("server", "{\"sets\": {\"knight\": {\"armor\": 10}}}");
        new FantasyArmor().preInit(new FMLPreInitializationEvent(server.getParentFile()));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(new EntityPlayerMP(new World(false))));
        FAConfig.load(settingsFile("client", "{\"sets\": {\"knight\": {\"armor\": 5}}}"));
        assertEquals(5.0, armor());

        Minecraft.func_71410_x().func_71411_J();
        assertEquals(10.0, armor());

        MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent(null));
        Minecraft.func_71410_x().func_71411_J();
        assertEquals(5.0, armor());
    }
}
