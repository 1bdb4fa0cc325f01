// Stand-in for Cloth Config.
package me.shedaniel.autoconfig;

import java.util.function.BiFunction;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public final class AutoConfig {
    /**
     * No duplicate check here, whereas Cloth Config throws when a class registers twice.
     */
    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> type,
            BiFunction<Config, Class<T>, GsonConfigSerializer<T>> serializer) {
        GsonConfigSerializer<T> file = serializer.apply(type.getAnnotation(Config.class), type);
        try {
            T config = file.deserialize();
            config.validatePostLoad();
            file.serialize(config);
            return () -> config;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load config " + type.getName(), e);
        }
    }
}
