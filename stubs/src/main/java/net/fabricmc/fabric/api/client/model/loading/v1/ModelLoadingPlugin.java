// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.*;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;

public interface ModelLoadingPlugin {
    /**
     * Fabric API has no such list. Here, register only appends.
     */
    List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();

    void onInitializeModelLoader(Context context);

    static void register(ModelLoadingPlugin plugin) { PLUGINS.add(plugin); }

    interface Context {
        void addModels(Collection<? extends class_2960> ids);

        Event<ModelModifier.AfterBake> modifyModelAfterBake();
    }
}
