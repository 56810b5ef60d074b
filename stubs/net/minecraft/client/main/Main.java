/*
 * Runs the mod's main entrypoints and collects its client mixins, then plays each argument as a
 * sound id, unlike the real client start, which reads arguments as launch options.
 */
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1144;
import net.minecraft.class_2960;

/**
 * Stand-in for the game client's start with its mod loader: runs the mod's main entrypoints,
 * hands its client mixins to the sound manager, then plays the sounds named by the arguments.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            Class<?> type = Class.forName(entrypoint.getAsString());
            ((ModInitializer) type.getDeclaredConstructor().newInstance()).onInitialize();
        }
        List<Class<?>> mixins = new ArrayList<>();
        for (JsonElement name : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(name.getAsString());
            for (JsonElement mixin : config.getAsJsonArray("client")) {
                mixins.add(Class.forName(config.get("package").getAsString() + "." + mixin.getAsString()));
            }
        }
        class_1144 soundManager = new class_1144(mixins);
        for (String id : args) {
            soundManager.play(() -> new class_2960(id));
        }
    }

    private static JsonObject read(String resource) throws IOException {
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/" + resource))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
