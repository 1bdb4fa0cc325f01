/*
 * Registers client models, a "dyed" item property, tint handlers and the GeckoLib armor renderer
 * for the mod's items, and hides parts of the player model while fantasy armor is worn on the
 * chest. Model and colour registration both build each armor item id as the set name, an
 * underscore and the slot name, so both loops address the same FAItems entries. The render hooks
 * run as a pair around each entity render: Pre hides the parts and Post restores them on the same
 * model.
 */
package net.beltelix.fantasyarmor.client.render;

import net.beltelix.fantasyarmor.item.ArmorPieces;
import net.beltelix.fantasyarmor.item.FAItems;
import net.beltelix.fantasyarmor.item.armor.FAArmorItem;
import net.beltelix.fantasyarmor.shared.armor.FAArmorSet;
import net.beltelix.fantasyarmor.shared.content.MaterialCatalog;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

// Each armor piece gets a "dyed" property that is 1 when the stack carries a colour.
@Mod.EventBusSubscriber(modid = "fantasy_armor", value = Side.CLIENT)
public final class FAClientEvents {
    @SubscribeEvent
    public static void models(ModelRegistryEvent event) {
        // Material items get only an inventory model, with no dyed property.
        for (String id : MaterialCatalog.IDS) {
            registerModel(id);
        }
        for (FAArmorSet set : FAArmorSet.values()) {
            for (EntityEquipmentSlot slot : ArmorPieces.SLOTS) {
                String id = set.getName() + "_" + ArmorPieces.name(slot);
                registerModel(id);
                // The lambda casts the stack's item to FAArmorItem, so it is only attached inside
                // the armor-set loop.
                FAItems.get(id).func_185043_a(new ResourceLocation("fantasy_armor", "dyed"),
                        (stack, world, owner) -> ((FAArmorItem) stack.func_77973_b())
                                .func_82816_b_(stack) ? 1f : 0f);
            }
        }
        // Registers the Geo renderer used for all fantasy armor items.
        GeoArmorRenderer.registerArmorRenderer(FAArmorItem.class, new FAArmorRenderer());
    }

    private static void registerModel(String id) {
        // Metadata 0 with the "inventory" variant maps each item to the model at
        // fantasy_armor:<id>.
        ModelLoader.setCustomModelResourceLocation(FAItems.get(id), 0,
                new ModelResourceLocation(new ResourceLocation("fantasy_armor", id), "inventory"));
    }

    // Only tint index 1 takes the armor colour; other layers stay white.
    @SuppressWarnings("deprecation")
    @SubscribeEvent
    public static void colors(ColorHandlerEvent.Item event) {
        for (FAArmorSet set : FAArmorSet.values()) {
            for (EntityEquipmentSlot slot : ArmorPieces.SLOTS) {
                // Only armor items get this handler, since the lambda casts the stack's item to
                // FAArmorItem.
                event.getItemColors().func_186730_a((stack, layer) -> layer == 1
                        ? ((FAArmorItem) stack.func_77973_b()).func_82814_b(stack) : 0xFFFFFF,
                        FAItems.get(set.getName() + "_" + ArmorPieces.name(slot)));
            }
        }
    }

    // While a fantasy chestplate is worn, the vanilla arms and sleeves are hidden during the
    // player render and shown again afterwards.
    @SubscribeEvent
    public static void before(RenderLivingEvent.Pre<?> event) {
        arms(event, false);
    }

    @SubscribeEvent
    public static void after(RenderLivingEvent.Post<?> event) {
        arms(event, true);
    }

    private static void arms(RenderLivingEvent<?> event, boolean visible) {
        Item chest = event.getEntity().func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b();
        // Entities drawn by anything other than RenderPlayer, or without a FAArmorItem in the
        // chest slot, are left untouched.
        if (!(chest instanceof FAArmorItem) || !(event.getRenderer() instanceof RenderPlayer renderer)) {
            return;
        }
        // The model belongs to the renderer and is reused for every player it draws, so the four
        // flags set here must be reset in Post or the parts would stay hidden for later players.
        ModelPlayer model = renderer.func_177087_b();
        model.field_178723_h.field_78806_j = visible;
        model.field_178724_i.field_78806_j = visible;
        model.field_178732_b.field_78806_j = visible;
        model.field_178734_a.field_78806_j = visible;
    }

    private FAClientEvents() {
    }
}
