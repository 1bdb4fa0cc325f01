/*
 * Fills a creative tab builder with an icon, a translated title and one entry per catalog item id,
 * in catalog order.
 */
package net.beltelix.fantasyweapons.item;

import net.beltelix.fantasyweapons.shared.content.WeaponCatalog;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public final class FWCreativeTabContents {
    public static class_1761.class_7913 configure(class_1761.class_7913 builder) {
        WeaponCatalog catalog = WeaponCatalog.INSTANCE;
        // The icon and entry lookups sit inside lambdas, so FWItems.get runs when the builder
        // calls them rather than when configure runs.
        return builder.method_47320(() -> new class_1799(FWItems.get(catalog.tabIcon())))
                .method_47321(class_2561.method_43471("itemGroup.fantasy_weapons.fw_tab"))
                .method_47317((parameters, output) -> catalog.itemIds()
                        .forEach(id -> output.method_45421(FWItems.get(id))));
    }

    private FWCreativeTabContents() {
    }
}
