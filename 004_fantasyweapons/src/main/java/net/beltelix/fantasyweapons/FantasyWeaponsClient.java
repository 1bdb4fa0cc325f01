/*
 * Client setup that replaces each weapon model that has a large variant with a two-model wrapper
 * after baking. The loader is asked to load every large model too. After each model bakes, its
 * top-level id is looked up in the pairs map, and on a match the paired large model is baked and
 * both are wrapped in an EpicBakedModel.
 */
package net.beltelix.fantasyweapons;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.beltelix.fantasyweapons.model.EpicBakedModel;
import net.beltelix.fantasyweapons.model.WeaponModels;
import net.minecraft.class_1091;

public class FantasyWeaponsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ModelLoadingPlugin.register(context -> {
            var pairs = WeaponModels.pairs();
            // Each large id from the map values is turned into a model path with "item/" and added
            // here, so that the baker below can fetch it.
            context.addModels(pairs.values().stream().map(id -> id.comp_2875().method_45138("item/")).toList());
            context.modifyModelAfterBake().register((small, bake) -> {
                if (small == null) {
                    return null;
                }
                class_1091 topLevelId = bake.topLevelId();
                class_1091 largeId;
                // Models with no top-level id, or ids that are not a paired small model, pass
                // through unchanged.
                if (topLevelId == null || (largeId = pairs.get(topLevelId)) == null) {
                    return small;
                }
                var large = bake.baker().method_45873(largeId.comp_2875().method_45138("item/"), bake.settings());
                // If baking the large model yields null, the small model is used alone.
                return large != null ? new EpicBakedModel(small, large) : small;
            });
        });
    }
}
