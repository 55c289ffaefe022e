// Stand-in for Minecraft's mouse: the cursor and the left button, sent to the open screen; not the real game.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_312 {
    private final class_310 client;
    private double x;
    private double y;
    private boolean buttonDown;

    public class_312(class_310 client) {
        this.client = client;
    }

    /** The host's input: the cursor moves; with the button held, the open screen gets a drag. */
    public void move(double x, double y) {
        double offsetX = x - this.x;
        double offsetY = y - this.y;
        this.x = x;
        this.y = y;

        if (buttonDown && client.field_1755 != null) {
            client.field_1755.mouseDragged(new class_11909(x, y), offsetX, offsetY);
        }
    }

    /** The host's input: the left button goes down (GLFW_PRESS) or up (GLFW_RELEASE). */
    public void button(int action) {
        method_1601(0L, new class_11910(GLFW.GLFW_MOUSE_BUTTON_LEFT, 0), action);
    }

    private void method_1601(long window, class_11910 buttonInfo, int action) {
        buttonDown = action == GLFW.GLFW_PRESS;
        class_437 screen = client.field_1755;

        if (screen == null) {
            return;
        }

        if (buttonDown) {
            screen.mouseClicked(new class_11909(x, y), false);
        } else {
            screen.mouseReleased(new class_11909(x, y));
        }
    }
}
