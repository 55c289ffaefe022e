// Stand-in for Minecraft's client player: an inventory, a chest slot and a gliding flag; not the real game.
package net.minecraft;

public class class_746 {
    private final class_1661 inventory = new class_1661();
    private class_1799 chest = class_1799.empty();
    public boolean gliding;

    public class_1661 method_31548() {
        return inventory;
    }

    public boolean method_6128() {
        return gliding;
    }

    public class_1799 method_6118(class_1304 slot) {
        return chest;
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        chest = stack;
    }
}
