/*
 * Declares three boolean client settings in one Forge config spec and offers getters that fall
 * back to each setting's declared default until the spec is loaded, so callers can read them at
 * any time.
 */
package net.beltelix.fantasyarmor.config;

import net.minecraftforge.common.ForgeConfigSpec;

/** User-visible feature toggles for presentation. */
public final class FAClientConfig {
   public static final ForgeConfigSpec SPEC;
   public static final ForgeConfigSpec.BooleanValue SHOW_DESCRIPTIONS;
   public static final ForgeConfigSpec.BooleanValue SHOW_CAPES;
   public static final ForgeConfigSpec.BooleanValue EPIC_FIGHT_NOT_STATIC_CAPES;

   static {
      // Every define must run before build, because SPEC holds only the entries registered up to
      // that point.
      ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
      SHOW_DESCRIPTIONS = builder.define("showDescriptions", true);
      SHOW_CAPES = builder.define("showCapes", true);
      EPIC_FIGHT_NOT_STATIC_CAPES = builder.define("epicFightNotStaticCapes", false);
      SPEC = builder.build();
   }

   /** Returns the configured value, or the spec's default while the config is not loaded yet. */
   private static boolean value(ForgeConfigSpec.BooleanValue setting) {
      // Before loading, the default is looked up by the setting's path, so showCapes() returns
      // true and epicFightNotStaticCapes() false.
      return SPEC.isLoaded() ? setting.get()
            : (Boolean)((ForgeConfigSpec.ValueSpec)SPEC.getSpec().get(setting.getPath())).getDefault();
   }

   public static boolean showDescriptions() {
      return value(SHOW_DESCRIPTIONS);
   }

   public static boolean showCapes() {
      return value(SHOW_CAPES);
   }

   public static boolean epicFightNotStaticCapes() {
      return value(EPIC_FIGHT_NOT_STATIC_CAPES);
   }

   private FAClientConfig() {
   }
}
