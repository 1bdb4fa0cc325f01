// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.model.loading.v1;

import net.minecraft.class_1087;

public interface ModelModifier {
    interface AfterBake {
        class_1087 modifyModelAfterBake(class_1087 model, Context context);

        interface Context {
            net.minecraft.class_1091 topLevelId();

            net.minecraft.class_7775 baker();

            net.minecraft.class_3665 settings();
        }
    }
}
