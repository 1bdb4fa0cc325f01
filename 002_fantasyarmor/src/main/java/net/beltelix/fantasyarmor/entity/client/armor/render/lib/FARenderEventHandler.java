/*
 * Client-side event listeners that hide the player model's arms just before a player is drawn and
 * make them visible again right after, but only when the chest slot holds an FAArmorItem. The pre
 * and post handlers act as a pair on the renderer's shared model.
 */
package net.beltelix.fantasyarmor.entity.client.armor.render.lib;

import net.beltelix.fantasyarmor.client.render.FARenderUtils;
import net.beltelix.fantasyarmor.item.armor.FAArmorItem;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Static handlers are registered automatically for the client dist only.
 */
@Mod.EventBusSubscriber(modid = "fantasy_armor", value = Dist.CLIENT)
public final class FARenderEventHandler {
    @SubscribeEvent
    public static void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
        // Only the item type is tested, so any FAArmorItem in the chest slot triggers hiding.
        Item torso = event.getEntity().m_6844_(EquipmentSlot.CHEST).m_41720_();
        if(torso instanceof FAArmorItem) {
            PlayerModel<AbstractClientPlayer> model = event.getRenderer().m_7200_();

            // Hide the player's own arms while a fantasy armor chestplate is rendered
            FARenderUtils.setArmsVisibility(model, false);
        }
    }

    @SubscribeEvent
    public static void onRenderPlayerPost(RenderPlayerEvent.Post event) {
        // The same test as before rendering decides whether to restore, so arms hidden in the pre
        // event are shown again here.
        Item torso = event.getEntity().m_6844_(EquipmentSlot.CHEST).m_41720_();
        if(torso instanceof FAArmorItem) {
            PlayerModel<AbstractClientPlayer> model = event.getRenderer().m_7200_();

            // Restore arm visibility once the player has been rendered
            FARenderUtils.setArmsVisibility(model, true);
        }
    }
}
