/*
 * Runs the mod's startup registration. Config goes first because weapon items read their settings
 * when they are built, and would otherwise get only the defaults.
 */
package net.beltelix.fantasyweapons;

import net.fabricmc.api.ModInitializer;
import net.beltelix.fantasyweapons.config.FWConfig;
import net.beltelix.fantasyweapons.item.FWCreativeModTabs;
import net.beltelix.fantasyweapons.item.FWItemRegistration;

public class FantasyWeapons implements ModInitializer {
    public static final String MOD_ID = "fantasy_weapons";

    @Override
    public void onInitialize() {
        FWConfig.register();
        FWItemRegistration.register();
        FWCreativeModTabs.register();
    }
}
