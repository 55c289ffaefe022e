// Stand-in for Minecraft's game options: the use key; not the real game.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_315 {
    public final class_304 field_1904 = new class_304("key.use", GLFW.GLFW_MOUSE_BUTTON_RIGHT,
            class_304.class_11900.method_74698(class_2960.method_60655("minecraft", "gameplay")));
}
