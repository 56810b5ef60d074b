/*
 * Loads the settings once at mod startup into a static field that other code reads, then logs the
 * loaded drop chance.
 */
package valrelin.soundreducer;

import valrelin.soundreducer.config.SoundreducerConfig;

import net.fabricmc.api.ModInitializer;

public class Soundreducer implements ModInitializer {
    public static SoundreducerConfig CONFIG;

    @Override
    public void onInitialize() {
        // Загружаем конфиг при инициализации
        CONFIG = SoundreducerConfig.load();

        System.out.println("Soundreducer initialized with dropChance: " + CONFIG.dropChance);
    }
}
