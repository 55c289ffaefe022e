// Stand-in for Minecraft's player inventory: the 9-slot hotbar and the selected slot; not the real game.
package net.minecraft;

public class class_1661 {
    private final class_1799[] hotbar = new class_1799[9];
    private int selectedSlot;

    public class_1661() {
        for (int i = 0; i < hotbar.length; i++) {
            hotbar[i] = class_1799.empty();
        }
    }

    public class_1799 method_5438(int slot) {
        return hotbar[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        hotbar[slot] = stack;
    }

    public int method_67532() {
        return selectedSlot;
    }

    public void method_61496(int slot) {
        selectedSlot = slot;
    }
}
