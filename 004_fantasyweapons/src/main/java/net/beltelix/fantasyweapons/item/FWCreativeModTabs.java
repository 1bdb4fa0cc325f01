/*
 * Registers one creative tab as fantasy_weapons:fw_tab in class_7923.field_44687. Its icon, title
 * and entries come from FWCreativeTabContents.
 */
package net.beltelix.fantasyweapons.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.beltelix.fantasyweapons.GameVersion;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class FWCreativeModTabs {
    public static void register() {
        class_2378.method_10230(class_7923.field_44687, GameVersion.id("fantasy_weapons", "fw_tab"),
                FWCreativeTabContents.configure(FabricItemGroup.builder()).method_47324());
    }

    private FWCreativeModTabs() {
    }
}
