package net.beltelix.fantasyarmor.client.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.beltelix.fantasyarmor.item.FAItems;
import net.beltelix.fantasyarmor.item.armor.FAArmorItem;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

class FAClientEventsTest {
    private static final ItemColors COLORS = new ItemColors();

    @BeforeAll
    static void start() {
        MinecraftForge.EVENT_BUS.register(FAItems.class);
        MinecraftForge.EVENT_BUS.register(FAClientEvents.class);
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        MinecraftForge.EVENT_BUS.post(new ColorHandlerEvent.Item(COLORS));
    }

    @Test
    void itemsGetTheirModelsPiecesTheirDyedPropertyAndRenderer() {
        assertEquals("fantasy_armor:mithril_ingot#inventory",
                String.valueOf(ModelLoader.getCustomModel(FAItems.get("mithril_ingot"), 0)));
        FAArmorItem helmet = (FAArmorItem) FAItems.get("dragon_helmet");
        assertEquals("fantasy_armor:dragon_helmet#inventory", String.valueOf(ModelLoader.getCustomModel(helmet, 0)));

        IItemPropertyGetter dyed = helmet.func_185045_a(new ResourceLocation("fantasy_armor", "dyed"));
        ItemStack stack = new ItemStack(helmet);
        assertEquals(0F, dyed.func_185085_a(stack, null, null));
        helmet.func_82813_b(stack, 0x336699);
        assertEquals(1F, dyed.func_185085_a(stack, null, null));

        FAArmorRenderer renderer = assertInstanceOf(FAArmorRenderer.class, GeoArmorRenderer.getRenderer(FAArmorItem.class));
        assertEquals(new ResourceLocation("fantasy_armor", "textures/models/armor/dragon.png"),
                renderer.getGeoModelProvider().getTextureLocation(helmet));
    }

    @Test
    void tintOneTakesThePieceColourAndOthersStayWhite() {
        FAArmorItem boots = (FAArmorItem) FAItems.get("knight_boots");
        ItemStack stack = new ItemStack(boots);
        assertEquals(0xFFFFFF, COLORS.func_186728_a(stack, 1));

        boots.func_82813_b(stack, 0x336699);
        assertEquals(0x336699, COLORS.func_186728_a(stack, 1));
        assertEquals(0xFFFFFF, COLORS.func_186728_a(stack, 0));
    }

    /** A renderer with one vanilla layer that notes whether the right arm shows when it draws. */
    private static final class Renderer extends RenderPlayer {
        final List<Boolean> rightArmSeenByLayer = new ArrayList<>();

        Renderer() {
            field_177097_h.add(new LayerRenderer<>() {
                @Override
                public void func_177141_a(AbstractClientPlayer player, float limbSwing, float limbSwingAmount,
                                          float partialTicks, float ageInTicks, float headYaw, float headPitch,
                                          float scale) {
                    rightArmSeenByLayer.add(func_177087_b().field_178723_h.field_78806_j);
                }

                @Override
                public boolean func_177142_b() {
                    return false;
                }
            });
        }

        void drawLayers(AbstractClientPlayer player) {
            func_177093_a(player, 0F, 0F, 0F, 0F, 0F, 0F, 0.0625F);
        }

        List<Boolean> visibility() {
            ModelPlayer model = func_177087_b();
            return List.of(model.field_178723_h.field_78806_j, model.field_178724_i.field_78806_j,
                    model.field_178732_b.field_78806_j, model.field_178734_a.field_78806_j);
        }
    }

    private static AbstractClientPlayer wearing(String chest) {
        AbstractClientPlayer player = new AbstractClientPlayer(null);
        player.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(FAItems.get(chest)));
        return player;
    }

    @Test
    void aFantasyChestplateHidesTheArmsUntilTheFirstLayerPutsBackTheEarlierState() {
        Renderer renderer = new Renderer();
        renderer.func_177087_b().field_178734_a.field_78806_j = false;
        AbstractClientPlayer player = wearing("knight_chestplate");

        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(player, renderer));
        assertEquals(List.of(false, false, false, false), renderer.visibility());
        renderer.drawLayers(player);
        assertEquals(List.of(true), renderer.rightArmSeenByLayer);
        assertEquals(List.of(true, true, true, false), renderer.visibility());
    }

    @Test
    void postPutsTheArmsBackWhenNoLayerRan() {
        Renderer renderer = new Renderer();
        AbstractClientPlayer player = wearing("dragon_chestplate");

        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(player, renderer));
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(renderer));
        assertEquals(List.of(true, true, true, true), renderer.visibility());
    }

    @Test
    void anotherChestOrACancelledRenderLeavesTheArms() {
        Renderer renderer = new Renderer();
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(wearing("mithril_ingot"), renderer));
        assertEquals(List.of(true, true, true, true), renderer.visibility());

        RenderLivingEvent.Pre<AbstractClientPlayer> cancelled =
                new RenderLivingEvent.Pre<>(wearing("knight_chestplate"), renderer);
        cancelled.setCanceled(true);
        assertTrue(MinecraftForge.EVENT_BUS.post(cancelled));
        assertEquals(List.of(true, true, true, true), renderer.visibility());
    }
}
