// Stand-in for Minecraft's client: the player, the options, the mouse, the open screen and vanilla item use;
// not the real game. What the game shows is printed to out.
package net.minecraft;

import java.io.PrintStream;

public class class_310 {
    private static class_310 instance;

    public final PrintStream out;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_312 field_1729 = new class_312(this);
    public class_746 field_1724;
    public class_437 field_1755;

    public class_310(PrintStream out) {
        this.out = out;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** Opens a screen in the 427 x 240 window, or closes the open one with null. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;

        if (screen != null) {
            screen.init(this, 427, 240);
        }
    }

    /** The game's part of a client tick: vanilla input while no screen is open. */
    public void tick() {
        if (field_1755 != null || field_1724 == null) {
            return;
        }

        while (field_1690.field_1904.method_1436()) {
            useHeldItem();
        }
    }

    // A firework rocket while gliding is used up one; a chestplate or an Elytra swaps with the chest slot.
    private void useHeldItem() {
        class_1661 inventory = field_1724.method_31548();
        int slot = inventory.method_67532();
        class_1799 held = inventory.method_5438(slot);
        String id = held.method_7909().toString();

        if (held.method_31574(class_1802.field_8639) && field_1724.method_6128()) {
            held.method_7934(1);
            out.println("used firework_rocket from slot " + slot + ", " + held.method_7947() + " left");
        } else if (id.equals("elytra") || id.endsWith("_chestplate")) {
            inventory.method_5447(slot, field_1724.method_6118(class_1304.field_6174));
            field_1724.method_5673(class_1304.field_6174, held);
            out.println("equipped " + id + " from slot " + slot);
        }
    }
}
