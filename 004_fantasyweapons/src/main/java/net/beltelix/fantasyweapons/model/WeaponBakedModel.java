/*
 * Baked model that wraps a small and a large model and picks between them by display context.
 * Subclasses choose one through modelFor. Every other query answers from the small model except
 * method_4709, which comes from the large one, so both models are placed with the large model's
 * transforms.
 */
package net.beltelix.fantasyweapons.model;

import java.util.List;

import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_5819;
import net.minecraft.class_777;
import net.minecraft.class_806;
import net.minecraft.class_809;
import net.minecraft.class_811;

public abstract class WeaponBakedModel implements class_1087 {
    private final class_1087 smallModel;
    private final class_1087 largeModel;

    protected WeaponBakedModel(class_1087 smallModel, class_1087 largeModel) {
        this.smallModel = smallModel;
        this.largeModel = largeModel;
    }

    // First- and third-person hand contexts use the large model, everything else the small one.
    protected class_1087 modelFor(class_811 context) {
        return switch (context) {
            case field_4321, field_4322, field_4323, field_4320 -> largeModel;
            default -> smallModel;
        };
    }

    @Override
    public class_806 method_4710() {
        // Overrides, sprite, quads and the boolean flags below all answer from the small model, so
        // any caller drawing through these gets the small one.
        return smallModel.method_4710();
    }

    @Override
    public class_1058 method_4711() {
        return smallModel.method_4711();
    }

    @Override
    public List<class_777> method_4707(class_2680 state, class_2350 side, class_5819 random) {
        return smallModel.method_4707(state, side, random);
    }

    @Override
    public class_809 method_4709() {
        // Transforms come from the large model even when the small one is drawn, so changing the
        // large model's display settings also moves the small model.
        return largeModel.method_4709();
    }

    @Override
    public boolean method_4713() {
        return smallModel.method_4713();
    }

    @Override
    public boolean method_4712() {
        return smallModel.method_4712();
    }

    @Override
    public boolean method_4708() {
        return smallModel.method_4708();
    }

    @Override
    public boolean method_24304() {
        return smallModel.method_24304();
    }
}
