// Stand-in for Minecraft's clickable widget: bounds, a message and a tooltip; not the real game.
package net.minecraft;

import java.time.Duration;

public abstract class class_339 {
    private final int x;
    private final int y;
    protected final int field_22758;
    protected final int field_22759;
    private class_2561 message;
    private class_7919 tooltip;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    /**
     * The delay is ignored here; the game's widget stores it to time the tooltip.
     */
    public void method_47402(Duration delay) {}

    /**
     * Only the bounds are tested here; the game's widget also requires itself to be active and
     * visible.
     */
    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
    }

    public final void render(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        method_48579(context, mouseX, mouseY, deltaTicks);
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks);

    public void method_25348(class_11909 click, boolean doubled) {}

    protected void method_25349(class_11909 click, double offsetX, double offsetY) {}

    public void method_25357(class_11909 click) {}

    protected abstract void method_47399(class_6382 builder);

    protected void method_37021(class_6382 builder) {}

    @Override
    public String toString() {
        return "\"" + message.getString() + "\" at " + x + "," + y + " size " + field_22758 + "x" + field_22759
                + (tooltip == null ? "" : " tooltip \"" + tooltip.message().getString() + "\"");
    }
}
