/*
 * Client event handlers for the armor items. On model registration it binds an inventory model to
 * each catalog material and each set-and-slot armor piece. It also adds a "dyed" property to each
 * piece and registers the GeckoLib armor renderer for FAArmorItem. Color handlers tint each piece.
 * Around player rendering, before() hides the arms when the chest slot holds an FAArmorItem, and
 * after() restores them.
 */
package net.beltelix.fantasyarmor.client.render;

import net.beltelix.fantasyarmor.item.ArmorPieces;
import net.beltelix.fantasyarmor.item.FAItems;
import net.beltelix.fantasyarmor.item.armor.FAArmorItem;
import net.beltelix.fantasyarmor.shared.armor.FAArmorSet;
import net.beltelix.fantasyarmor.shared.content.MaterialCatalog;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

@Mod.EventBusSubscriber(modid = "fantasy_armor", value = Side.CLIENT)
public final class FAClientEvents {
    @SubscribeEvent
    public static void models(ModelRegistryEvent event) {
        for (String id : MaterialCatalog.IDS) {
            registerModel(id);
        }

        for (FAArmorSet set : FAArmorSet.values()) {
            for (EntityEquipmentSlot slot : ArmorPieces.SLOTS) {
                // Ids join set and slot names with an underscore, so set "s" and slot "h" give
                // "s_h"; the color handler builds the same ids.
                String id = set.getName() + "_" + ArmorPieces.name(slot);
                registerModel(id);
                // The property reads 1.0 when func_82816_b_ is true for the stack and 0.0
                // otherwise, so item model overrides can switch on it. The cast holds because it
                // is only attached to these armor items.
                FAItems.get(id).func_185043_a(new ResourceLocation("fantasy_armor", "dyed"), (stack, world, entity) ->
                        ((FAArmorItem) stack.func_77973_b()).func_82816_b_(stack) ? 1.0F : 0.0F);
            }
        }

        GeoArmorRenderer.registerArmorRenderer(FAArmorItem.class, new FAArmorRenderer());
    }

    private static void registerModel(String id) {
        ModelLoader.setCustomModelResourceLocation(FAItems.get(id), 0,
                new ModelResourceLocation(new ResourceLocation("fantasy_armor", id), "inventory"));
    }

    @SubscribeEvent
    public static void colors(ColorHandlerEvent.Item event) {
        for (FAArmorSet set : FAArmorSet.values()) {
            for (EntityEquipmentSlot slot : ArmorPieces.SLOTS) {
                // Only tint index 1 takes the stack's func_82814_b color; every other index gets
                // 0xFFFFFF, white, which leaves it untinted.
                event.getItemColors().func_186730_a((stack, tint) -> tint == 1 ?
                        ((FAArmorItem) stack.func_77973_b()).func_82814_b(stack) : 0xFFFFFF,
                        FAItems.get(set.getName() + "_" + ArmorPieces.name(slot)));
            }
        }
    }

    /**
     * LOWEST priority runs after other handlers. Without receiveCanceled, Forge skips it for a
     * canceled event, so nothing is hidden for a render that won't happen.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void before(RenderLivingEvent.Pre<?> event) {
        // Non-player renderers are ignored.
        if (!(event.getRenderer() instanceof RenderPlayer renderer)) {
            return;
        }

        Item chest = event.getEntity().func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b();
        if (!(chest instanceof FAArmorItem)) {
            return;
        }

        FAArmVisibilityLayer.hideArms(renderer);
    }

    @SubscribeEvent
    public static void after(RenderPlayerEvent.Post event) {
        // Runs after every player render; restoreArms does nothing if no layer exists or nothing
        // is hidden.
        FAArmVisibilityLayer.restoreArms(event.getRenderer());
    }

    private FAClientEvents() {
    }
}
