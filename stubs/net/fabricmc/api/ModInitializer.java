package net.fabricmc.api;

/** Stand-in for the mod loader's main entrypoint type. */
public interface ModInitializer {
    void onInitialize();
}
