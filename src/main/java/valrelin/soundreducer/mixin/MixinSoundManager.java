package valrelin.soundreducer.mixin;

import valrelin.soundreducer.Soundreducer;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1113;
import net.minecraft.class_1144;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1144.class)
public class MixinSoundManager {

    // Набор звуков мобов, которые нужно уменьшать
    private static final Set<class_2960> FRIENDLY_MOB_SOUNDS = new HashSet<>();
    private static final float DROP_CHANCE = 0.85f; // Переменная процента 85%

    static {
        // Добавляем звуки этих мобов
        FRIENDLY_MOB_SOUNDS.add(new class_2960("entity.chicken.ambient"));
        FRIENDLY_MOB_SOUNDS.add(new class_2960("entity.cow.ambient"));
        FRIENDLY_MOB_SOUNDS.add(new class_2960("entity.sheep.ambient"));
        FRIENDLY_MOB_SOUNDS.add(new class_2960("entity.pig.ambient"));
        FRIENDLY_MOB_SOUNDS.add(new class_2960("entity.villager.ambient"));
    }

    // Перехватываем воспроизведение звука и с заданной вероятностью отменяем его
    @Inject(method = "play", at = @At("HEAD"), cancellable = true)
    private void interceptPlay(class_1113 sound, CallbackInfo ci) {
        if (sound == null) return;

        // Only exact identifiers in the set match; all other identifiers play unchanged.
        class_2960 id = sound.method_4775();

        // Проверяем, является ли звук звуком нужного моба
        if (FRIENDLY_MOB_SOUNDS.contains(id)) {
            // читаем значение из конфига
            double dropChance = Soundreducer.CONFIG.dropChance;
            // Math.random returns values in [0, 1), so 0.85 cancels about 85% of these sounds, 0
            // cancels none and 1 cancels all.
            if (Math.random() < dropChance) {
                // Cancelling at the head skips the original method entirely, so the sound is never
                // played.
                ci.cancel();
            }
        }
    }
}
