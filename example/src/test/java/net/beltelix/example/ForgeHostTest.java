/*
 * Starts the Forge side once with a config folder under target and keeps the item colours that
 * start returns. It then checks the written settings, registered items and recipe, item models,
 * the dyed property and tints, and the armour renderer. It also checks how a fantasy chestplate
 * hides the player's arms and puts them back, through the shared event bus and a player renderer
 * whose one layer records what it sees.
 */
package net.beltelix.example;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import net.beltelix.fantasyarmor.client.render.FAArmorRenderer;
import net.beltelix.fantasyarmor.item.FAItems;
import net.beltelix.fantasyarmor.item.armor.FAArmorItem;
import net.beltelix.fantasyarmor.recipe.ArmorDyeRecipe;
import net.beltelix.fantasyarmor.shared.content.MaterialCatalog;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.*;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

class ForgeHostTest {
    private static final File CONFIG = new File("target/forge-config");
    private static ItemColors colors;

    @BeforeAll
    static void start() throws Exception {
        // Deleting first makes start write default settings. File.delete just returns false when
        // the file is absent.
        new File(CONFIG, "fantasy_armor.json").delete();
        colors = ForgeHost.start(CONFIG);
    }

    @Test
    void theModLoadsWritesItsSettingsAndRegistersItsContent() throws Exception {
        String settings = Files.readString(CONFIG.toPath().resolve("fantasy_armor.json"));
        assertTrue(settings.contains("\"knight\"") && settings.contains("\"dragon\""), settings);
        // Eight items beyond the materials are registered. Only the four dragon pieces are checked
        // by name, and knight_chestplate is used later.
        assertEquals(MaterialCatalog.IDS.size() + 8, ForgeRegistries.ITEMS.getKeys().size());
        MaterialCatalog.IDS.forEach(id -> assertNotNull(FAItems.get(id), id));
        List.of("helmet", "chestplate", "leggings", "boots").forEach(piece -> assertInstanceOf(FAArmorItem.class, FAItems.get("dragon_" + piece)));
        assertInstanceOf(ArmorDyeRecipe.class, ForgeRegistries.RECIPES.getValue(new ResourceLocation("fantasy_armor:armor_dyeing")));
    }

    /**
     * Returns the dyed property value, then the tints for index 1 and index 0. The stubbed colours
     * give -1 for an item with no handler.
     */
    private static List<Object> dyedAndTints(FAArmorItem piece, ItemStack stack) {
        return List.of(piece.func_185045_a(new ResourceLocation("fantasy_armor:dyed")).func_185085_a(stack, null, null),
                colors.func_186728_a(stack, 1), colors.func_186728_a(stack, 0));
    }

    @Test
    void itemsGetTheirModelsAndPiecesTheirDyedPropertyColourAndRenderer() {
        assertEquals("fantasy_armor:mithril_ingot#inventory", ModelLoader.getCustomModel(FAItems.get("mithril_ingot"), 0).toString());
        FAArmorItem helmet = (FAArmorItem) FAItems.get("dragon_helmet");
        assertEquals("fantasy_armor:dragon_helmet#inventory", ModelLoader.getCustomModel(helmet, 0).toString());
        ItemStack stack = new ItemStack(helmet);
        // Undyed, the property reads 0 and both tints are 0xFFFFFF. After dyeing with 0x336699,
        // the property reads 1 and only tint index 1 takes the colour.
        assertEquals(List.of(0F, 0xFFFFFF, 0xFFFFFF), dyedAndTints(helmet, stack));
        helmet.func_82813_b(stack, 0x336699);
        assertEquals(List.of(1F, 0x336699, 0xFFFFFF), dyedAndTints(helmet, stack));
        // GeckoLib looks the renderer up by armour class, and for the dragon helmet it yields the
        // dragon armour texture.
        assertEquals(new ResourceLocation("fantasy_armor:textures/models/armor/dragon.png"), assertInstanceOf(FAArmorRenderer.class,
                GeoArmorRenderer.getRenderer(FAArmorItem.class)).getGeoModelProvider().getTextureLocation(helmet));
    }

    /** A player renderer with one vanilla layer, which notes whether the right arm shows when it draws. */
    private static final class Renderer extends RenderPlayer implements LayerRenderer<AbstractClientPlayer> {
        /**
         * One entry per layer call: whether field_178723_h was visible when the layer ran.
         */
        final List<Boolean> armSeenByLayer = new ArrayList<>();

        Renderer() {
            // Adds itself as the only layer, so the layer pass calls the method below.
            field_177097_h.add(this);
        }

        @Override
        public void func_177141_a(AbstractClientPlayer player, float swing, float amount, float partialTicks, float age,
                                  float yaw, float pitch, float scale) {
            armSeenByLayer.add(func_177087_b().field_178723_h.field_78806_j);
        }

        @Override
        public boolean func_177142_b() {
            return false;
        }

        /** Arms and sleeves as the body is drawn; then the layers, or else Post, run. */
        List<Boolean> render(String chest, boolean canceled, boolean layers) {
            AbstractClientPlayer player = new AbstractClientPlayer(null);
            player.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(FAItems.get(chest)));
            RenderLivingEvent.Pre<AbstractClientPlayer> pre = new RenderLivingEvent.Pre<>(player, this);
            // The cancel flag is set before posting, so handlers receive an already cancelled
            // event.
            pre.setCanceled(canceled);
            MinecraftForge.EVENT_BUS.post(pre);
            ModelPlayer model = func_177087_b();
            // Snapshot taken right after Pre, as the body would be drawn, before the layers or
            // Post can put the parts back.
            List<Boolean> shown = List.of(model.field_178723_h.field_78806_j, model.field_178724_i.field_78806_j,
                    model.field_178732_b.field_78806_j, model.field_178734_a.field_78806_j);
            // Exactly one of the two restore paths runs, so each call exercises one of them.
            if (layers) {
                func_177093_a(player, 0F, 0F, 0F, 0F, 0F, 0F, 0.0625F);
            } else {
                MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(this));
            }
            return shown;
        }
    }

    @Test
    void aFantasyChestplateHidesTheArmsUntilTheFirstLayerOrPostPutsThemBack() {
        Renderer renderer = new Renderer();
        // The fourth part starts hidden and is never seen visible in any later snapshot.
        renderer.func_177087_b().field_178734_a.field_78806_j = false;
        assertEquals(List.of(false, false, false, false), renderer.render("knight_chestplate", false, true));
        // The single layer call saw the arm shown again, so it was back by the time the first
        // layer ran.
        assertEquals(List.of(true), renderer.armSeenByLayer);
        // Post runs here instead of the layers, and the next snapshot shows the first three parts
        // visible again.
        assertEquals(List.of(false, false, false, false), renderer.render("dragon_chestplate", false, false));
        // An item that is not a chestplate hides nothing.
        assertEquals(List.of(true, true, true, false), renderer.render("mithril_ingot", false, false));
        // A cancelled Pre hides nothing either.
        assertEquals(List.of(true, true, true, false), renderer.render("knight_chestplate", true, false));
    }
}
