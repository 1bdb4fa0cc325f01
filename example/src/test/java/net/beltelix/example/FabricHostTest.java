/*
 * Starts the Fabric side once with no settings file, so the mod writes its defaults, then checks
 * the results through the stubbed game classes: the written settings, the registered tab, reloads
 * of edited settings, a tooltip, and the model each render mode draws. All tests share the
 * settings file on disk. Because settings() overwrites it and re-registers the config, any test
 * that edits it changes what later reads see.
 */
package net.beltelix.example;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;

import net.beltelix.fantasyweapons.config.*;
import net.beltelix.fantasyweapons.item.FWItems;
import net.beltelix.fantasyweapons.model.EpicBakedModel;
import net.beltelix.fantasyweapons.shared.content.WeaponCatalog;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.*;

import org.junit.jupiter.api.*;

class FabricHostTest {
    /**
     * Relative to the working directory, the same place the stubbed Gson serializer writes a
     * config named fantasy_weapons.
     */
    private static final Path SETTINGS = Path.of("config", "fantasy_weapons.json");
    private static String startSettings;

    @BeforeAll
    static void start() throws Exception {
        // Deleting first makes start write the default settings fresh. Reading right after start
        // keeps them before any test overwrites the file.
        Files.deleteIfExists(SETTINGS);
        FabricHost.start();
        startSettings = Files.readString(SETTINGS);
    }

    @Test
    void theModLoadsWritesItsSettingsAndRegistersItsItemsAndTab() {
        for (String id : WeaponCatalog.INSTANCE.weaponIds()) {
            // The expected text follows Gson pretty printing, two spaces per level: the weapon id
            // sits under weapons under the root, so its fields are indented six spaces, and damage
            // prints as 9.0.
            assertTrue(startSettings.contains("\"" + id + "\": {\n      \"damage\": 9.0,\n      \"speed\": -2.4"), startSettings);
        }
        class_1761 tab = class_7923.field_44687.method_10223(class_2960.method_60654("fantasy_weapons:fw_tab"));
        assertEquals(FWItems.get("ember_blade"), tab.icon().get().method_7909());
        assertEquals("itemGroup.fantasy_weapons.fw_tab", ((class_5250) tab.displayName()).key());
        // Compared as lists, so the tab must hold one item per catalog id, in catalog order.
        assertEquals(WeaponCatalog.INSTANCE.itemIds().stream().map(FWItems::get).toList(), FabricHost.entries(tab));
    }

    /**
     * With the stubbed AutoConfig, register reads this file, runs validatePostLoad and writes the
     * result back, so the file then holds the checked settings.
     */
    private static void settings(String json) throws IOException {
        Files.writeString(SETTINGS, json);
        FWConfig.register();
    }

    private static double damage(class_1799 stack) {
        // Takes the first attribute modifier of the stack, so damage must be entry 0. A stack with
        // no modifiers component throws NullPointerException.
        return stack.method_57824(class_9334.field_49636).modifiers().get(0).modifier().value();
    }

    @Test
    void weaponsFollowTheSettingsOnServerTicksAndNewStacksAndBadSettingsAreSetRight() throws IOException {
        class_1792 sword = FWItems.get("long_sword");
        class_1799 stack = new class_1799(sword);
        assertEquals(9.0, damage(stack));
        settings("{\"weapons\": {\"long_sword\": {\"damage\": 20, \"speed\": -3}}}");
        // The stub world's flag is true for a client world. That tick must leave the existing
        // stack unchanged, while the server tick below updates it.
        sword.method_7888(stack, new class_1937(true), null, 0, true);
        assertEquals(9.0, damage(stack));
        sword.method_7888(stack, new class_1937(false), null, 0, true);
        assertEquals(List.of(20.0, 20.0), List.of(damage(stack), damage(sword.method_7854())));
        // A weapon absent from the JSON falls back to the defaults.
        assertEquals(WeaponSettings.DEFAULT, FWConfig.weapon("ember_blade"));

        // Out-of-range values leave long_sword at the defaults, and the rewritten file lists
        // ember_blade again although this JSON omits it.
        settings("{\"weapons\": {\"long_sword\": {\"damage\": -1, \"speed\": 5000}}}");
        assertEquals(WeaponSettings.DEFAULT, FWConfig.weapon("long_sword"));
        assertTrue(Files.readString(SETTINGS).contains("\"ember_blade\""));
        settings("{\"weapons\": null}");
        assertEquals(WeaponSettings.DEFAULT, FWConfig.weapon("long_sword"));
    }

    @Test
    void aMaterialAddsItsGrayTooltipLine() {
        List<class_2561> tooltip = new ArrayList<>();
        FWItems.get("steel_ingot").method_7851(new class_1799(FWItems.get("steel_ingot")), null, tooltip, null);
        // Equality works because the stubbed text is a record that compares its key and its
        // formatting list.
        assertEquals(List.of(class_2561.method_43471("item.fantasy_weapons.steel_ingot.tooltip").method_27692(class_124.field_1080)),
                tooltip);
    }

    /**
     * Captures every model handed to the consumer, under one fixed render mode.
     */
    private record Drawn(class_811 itemTransformationMode, List<class_1087> models) implements RenderContext {
        @Override
        public Consumer<class_1087> bakedModelConsumer() {
            return models::add;
        }
    }

    /**
     * Emits with a null stack and random. A model that keeps the stub's default emitItemQuads
     * hands over itself, so the cast fails unless the first captured model is a FabricHost.Model.
     */
    private static FabricHost.Model drawn(class_1087 model, class_811 mode) {
        Drawn drawn = new Drawn(mode, new ArrayList<>());
        model.emitItemQuads(null, null, drawn);
        return (FabricHost.Model) drawn.models().get(0);
    }

    @Test
    void aLargeModelWeaponDrawsItsLargeModelInHandAndOthersPassThrough() {
        class_1087 blade = assertInstanceOf(EpicBakedModel.class, FabricHost.models().get("fantasy_weapons:ember_blade#inventory"));
        FabricHost.Model large = drawn(blade, class_811.field_4322);
        for (class_811 hand : List.of(class_811.field_4321, class_811.field_4323, class_811.field_4320)) {
            assertEquals(large, drawn(blade, hand));
        }
        FabricHost.Model small = drawn(blade, class_811.field_4317);
        assertEquals(List.of("fantasy_weapons:item/ember_blade_large", "fantasy_weapons:item/ember_blade"),
                List.of(large.id().toString(), small.id().toString()));
        // The wrapper reports the large model's transformation but the small model's quads.
        assertEquals(large.transformation(), blade.method_4709());
        assertEquals(small.quads(), blade.method_4707(null, null, null));

        class_1087 sword = assertInstanceOf(FabricHost.Model.class, FabricHost.models().get("fantasy_weapons:long_sword#inventory"));
        class_1091 bladeId = new class_1091(class_2960.method_60654("fantasy_weapons:ember_blade"), "inventory");
        // For the blade's id, afterBake returns the given model unchanged and keeps null as null,
        // so in neither case is the baker lambda's result used.
        assertEquals(sword, FabricHost.afterBake(bladeId, sword, (id, settings) -> null));
        assertNull(FabricHost.afterBake(bladeId, null, (id, settings) -> sword));
    }
}
