package net.minecraft;

/** Stand-in for the game's identifier: "namespace:path", "minecraft" when no namespace is named. */
public record class_2960(String namespace, String path) {
    public class_2960(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
