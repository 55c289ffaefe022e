// Stand-in for Minecraft's text: plain strings, formatting dropped; not the real game.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43470(String content) {
        return new class_5250(content);
    }

    String getString();
}
