// Stand-in for Cloth Config.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
    private final Path file;
    private final Class<T> type;

    public GsonConfigSerializer(Config definition, Class<T> type) {
        // Resolved against the working directory, whereas Cloth Config uses the loader's config
        // folder.
        this.file = Path.of("config", definition.name() + ".json");
        this.type = type;
    }

    public T deserialize() throws IOException, ReflectiveOperationException {
        return Files.exists(file) ? new GsonBuilder().create().fromJson(Files.readString(file), type) : type.getConstructor().newInstance();
    }

    public void serialize(T config) throws IOException {
        Files.createDirectories(file.getParent());
        Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(config));
    }
}
