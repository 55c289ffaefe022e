// Stand-in for Minecraft's screen: lays out its widgets on init, sends clicks, drags and releases to them
// and renders them; not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    private final class_2561 title;
    private final List<class_339> children = new ArrayList<>();
    private class_339 focused;

    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public class_2561 getTitle() {
        return title;
    }

    public List<class_339> children() {
        return children;
    }

    public final void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        method_41843();
    }

    protected void method_41843() {
        children.clear();
        focused = null;
        method_25426();
    }

    protected void method_25426() {}

    protected <T extends class_339> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        for (class_339 child : children) {
            child.render(context, mouseX, mouseY, deltaTicks);
        }
    }

    /**
     * Calls method_25348 on the first widget under the cursor straight away; the game's screen
     * goes through each widget's own click handler, which also checks the button, and reports
     * whether a widget took the click.
     */
    public void mouseClicked(class_11909 click, boolean doubled) {
        for (class_339 child : children) {
            if (child.isMouseOver(click.comp_4798(), click.y())) {
                focused = child;
                child.method_25348(click, doubled);
                return;
            }
        }
    }

    public void mouseDragged(class_11909 click, double offsetX, double offsetY) {
        if (focused != null) {
            focused.method_25349(click, offsetX, offsetY);
        }
    }

    public void mouseReleased(class_11909 click) {
        if (focused != null) {
            focused.method_25357(click);
            focused = null;
        }
    }
}
