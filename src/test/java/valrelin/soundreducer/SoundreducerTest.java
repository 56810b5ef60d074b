/*
 * Runs the whole mod through Main.main with a chosen config file and captured standard output,
 * then checks the printed lines, the static Soundreducer.CONFIG and the file on disk. Each test
 * rewrites the shared config file first.
 */
package valrelin.soundreducer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

// Starts the mod through the stand-in start; surefire runs in target/, so config/ lands there.
class SoundreducerTest {
    private static final Path CONFIG = Path.of("config", "soundreducer.json");

    /**
     * A null config leaves no file at all, while an empty string writes an empty file, since the
     * file is always deleted first.
     */
    private static String start(String config, String... sounds) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.deleteIfExists(CONFIG);
        if (config != null) Files.writeString(CONFIG, config);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(sounds);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    void startWritesDefaultWhenConfigMissingOrEmpty() throws Exception {
        for (String config : new String[] {null, ""}) {
            assertTrue(start(config).contains("initialized with dropChance: 0.85\n"));
            assertEquals(0.85, Soundreducer.CONFIG.dropChance);
            assertTrue(Files.readString(CONFIG).contains("\"dropChance\": 0.85\n"));
        }
    }

    @Test
    void startUsesExistingConfig() throws Exception {
        start("{\"dropChance\": 0.3}");
        assertEquals(0.3, Soundreducer.CONFIG.dropChance);
        // The missing closing brace makes the file unreadable, so the value falls back to 0.85 and
        // the file is left exactly as written.
        start("{\"dropChance\": 0.3");
        assertEquals(0.85, Soundreducer.CONFIG.dropChance);
        assertEquals("{\"dropChance\": 0.3", Files.readString(CONFIG));
    }

    @Test
    void listedSoundsAreDroppedWithDropChance() throws Exception {
        String printed = start("{\"dropChance\": 1}", "entity.cow.ambient", "entity.zombie.ambient");
        assertFalse(printed.contains("entity.cow.ambient"));
        assertTrue(printed.contains("play minecraft:entity.zombie.ambient\n"));
        // With dropChance 0 the cow sound plays too, and the explicit minecraft: namespace prints
        // the same as a bare id.
        printed = start("{\"dropChance\": 0}", "entity.cow.ambient", "minecraft:entity.villager.ambient");
        assertTrue(printed.contains("play minecraft:entity.cow.ambient\nplay minecraft:entity.villager.ambient\n"));
    }
}
