/*
 * Starts the mods named in /fabric.mod.json the way a Fabric client would and prints what they
 * registered. start() runs every main entry point, then every client one, then each
 * ModelLoadingPlugin with a context that records added model ids in ADDED_MODELS and after-bake
 * listeners in AFTER_BAKE. models() and afterBake() read those two static collections, so they see
 * plugin work only after start() has run.
 */
package net.beltelix.example;

import com.google.gson.*;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.model.loading.v1.*;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

// Does Fabric's part for fantasy_weapons on a client: entry points, creative tab, model loading plugins.
public final class FabricHost {
    /**
     * Insertion order is kept and a repeated id counts once; models() lists added models in this
     * order.
     */
    private static final Set<class_2960> ADDED_MODELS = new LinkedHashSet<>();
    private static final List<ModelModifier.AfterBake> AFTER_BAKE = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        start();
        for (class_2960 id : class_7923.field_44687.method_10235()) {
            class_1761 tab = class_7923.field_44687.method_10223(id);
            System.out.println("tab " + id + ", title " + ((class_5250) tab.displayName()).key() + ", icon "
                    + tab.icon().get().method_7909().method_7876() + ", items "
                    + entries(tab).stream().map(class_1792::method_7876).toList());
        }
        // Only prints where the settings file would be, relative to the working directory; nothing
        // here reads it.
        System.out.println("settings " + Path.of("config", "fantasy_weapons.json").toAbsolutePath());
        models().forEach((id, model) -> System.out.println("model " + id + " -> " + model.getClass().getSimpleName()));
    }

    public static void start() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
                FabricHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        // All main initialisers run before any client one, each built through its public no-arg
        // constructor.
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance())
                    .onInitializeClient();
        }
        for (ModelLoadingPlugin plugin : ModelLoadingPlugin.PLUGINS) {
            // Each plugin gets a fresh event, and only the listeners it registered there are
            // collected, in plugin order.
            PluginContext context = new PluginContext(new Event<>());
            plugin.onInitializeModelLoader(context);
            AFTER_BAKE.addAll(context.modifyModelAfterBake().listeners());
        }
    }

    public static List<class_1792> entries(class_1761 tab) {
        List<class_1792> items = new ArrayList<>();
        // Whatever items the tab's entries callback adds are collected in the order added.
        tab.entries().accept(new class_1761.class_8128(), items::add);
        return items;
    }

    // Bakes each item's inventory model and each added model, through the after-bake modifiers.
    public static Map<String, class_1087> models() {
        // known holds the added models plus each item id after method_45138 with "item/", so the
        // baker gives a Model for those ids and null for any other.
        Set<class_2960> known = new LinkedHashSet<>(ADDED_MODELS);
        class_7923.field_41178.method_10235().forEach(id -> known.add(id.method_45138("item/")));
        class_7775 baker = (id, settings) -> known.contains(id) ? new Model(id) : null;
        Map<String, class_1087> models = new LinkedHashMap<>();
        for (class_2960 id : class_7923.field_41178.method_10235()) {
            class_1091 topLevelId = new class_1091(id, "inventory");
            // Keys are the top-level id's text; item models come first, then added ones, which get
            // a null top-level id.
            models.put(topLevelId.toString(), afterBake(topLevelId, baker.method_45873(id.method_45138("item/"), null), baker));
        }
        ADDED_MODELS.forEach(id -> models.put(id.toString(), afterBake(null, baker.method_45873(id, null), baker)));
        return models;
    }

    public static class_1087 afterBake(class_1091 topLevelId, class_1087 model, class_7775 baker) {
        for (ModelModifier.AfterBake modifier : AFTER_BAKE) {
            // Modifiers run in registration order, each getting the previous one's result, so the
            // last listener's model is returned.
            model = modifier.modifyModelAfterBake(model, new BakeContext(topLevelId, baker, new class_3665()));
        }
        return model;
    }

    private record PluginContext(Event<ModelModifier.AfterBake> modifyModelAfterBake)
            implements ModelLoadingPlugin.Context {
        @Override
        public void addModels(Collection<? extends class_2960> ids) {
            ADDED_MODELS.addAll(ids);
        }
    }

    private record BakeContext(class_1091 topLevelId, class_7775 baker, class_3665 settings)
            implements ModelModifier.AfterBake.Context {
    }

    /** A baked model with one quad and a transformation of its own. */
    public record Model(class_2960 id, List<class_777> quads, class_809 transformation) implements class_1087 {
        Model(class_2960 id) {
            // One default quad and a default transformation.
            this(id, List.of(new class_777()), new class_809());
        }

        /**
         * The same quad list for any state, side or random.
         */
        public List<class_777> method_4707(class_2680 state, class_2350 side, class_5819 random) { return quads; }
        public boolean method_4708() { return true; }
        public boolean method_4712() { return false; }
        public boolean method_24304() { return false; }
        public boolean method_4713() { return false; }
        public class_1058 method_4711() { return null; }
        public class_809 method_4709() { return transformation; }
        public class_806 method_4710() { return null; }
    }

    private FabricHost() {
    }
}
