package net.beltelix.fantasyarmor;

import java.io.File;

import net.beltelix.fantasyarmor.config.ConfigSync;
import net.beltelix.fantasyarmor.config.FAConfig;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "fantasy_armor")
public final class FantasyArmor {
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Settings load before the channel opens, so the first login already sends them.
        FAConfig.load(new File(event.getModConfigurationDirectory(), "fantasy_armor.json"));
        ConfigSync.register();
    }
}
