package net.minecraft;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Stand-in for the game's sound manager. Its play calls the @Inject handlers at HEAD of the
 * mixins handed to it, as woven-in code would, and plays a sound by printing its id.
 */
public class class_1144 {
    private final List<Class<?>> mixins;

    public class_1144(List<Class<?>> mixins) {
        this.mixins = mixins;
    }

    public void play(class_1113 sound) throws ReflectiveOperationException {
        CallbackInfo ci = new CallbackInfo("play", true);
        for (Class<?> mixin : mixins) {
            for (Method handler : mixin.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                if (inject == null || !Arrays.asList(inject.method()).contains("play")
                        || !inject.at()[0].value().equals("HEAD")) continue;
                handler.setAccessible(true);
                handler.invoke(mixin.getDeclaredConstructor().newInstance(), sound, ci);
                if (ci.isCancelled()) return;
            }
        }
        System.out.println("play " + sound.method_4775());
    }
}
