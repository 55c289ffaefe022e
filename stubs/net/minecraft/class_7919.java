// Stand-in for Minecraft's tooltip: its text; not the real game.
package net.minecraft;

public record class_7919(class_2561 message) {
    public static class_7919 method_47407(class_2561 content) {
        return new class_7919(content);
    }
}
