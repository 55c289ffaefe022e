// Stand-in for Minecraft's item stack: an item and a count; not the real game.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Each call makes a new stack here; the game keeps one shared empty stack constant instead.
     */
    public static class_1799 empty() {
        return new class_1799(class_1802.field_8162, 0);
    }

    public boolean method_7960() {
        return count <= 0 || item == class_1802.field_8162;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    @Override
    public String toString() {
        return method_7960() ? "-" : item + " x" + count;
    }
}
