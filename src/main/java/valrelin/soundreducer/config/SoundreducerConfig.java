/*
 * Keeps the drop chance in config/soundreducer.json, read and written with Gson. load returns the
 * saved values or a default, writing the default out when the file is missing or empty; save
 * writes the current fields as pretty-printed JSON.
 */
package valrelin.soundreducer.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class SoundreducerConfig {
    public double dropChance = 0.85; // Значение по умолчанию

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String CONFIG_FILE_NAME = "soundreducer.json";

    public static SoundreducerConfig load() {
        // The path is relative to the working directory of the running game.
        Path configPath = Paths.get("config", CONFIG_FILE_NAME);
        if (Files.exists(configPath)) {
            try (Reader reader = new FileReader(configPath.toFile())) {
                SoundreducerConfig loaded = GSON.fromJson(reader, SoundreducerConfig.class);
                // Пустой файл даёт null — тогда используем конфиг по умолчанию
                if (loaded != null) {
                    return loaded;
                }
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                // On a read or parse error the default is returned without saving, so the broken
                // file is left in place.
                return new SoundreducerConfig();
            }
        }
        // Создаем конфиг по умолчанию
        SoundreducerConfig config = new SoundreducerConfig();
        // Reached when the file is missing or parses to null; writing the default means the next
        // load finds a file.
        config.save();
        return config;
    }

    public void save() {
        try {
            File dir = new File("config");
            if (!dir.exists()) dir.mkdirs();
            File configFile = new File(dir, CONFIG_FILE_NAME);
            try (Writer writer = new FileWriter(configFile)) {
                GSON.toJson(this, writer);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
