package net.minecraft;

/** Stand-in for the game's sound instance. */
public interface class_1113 {
    class_2960 method_4775();
}
