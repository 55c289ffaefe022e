// Stand-in for Minecraft's item list: the items the mod names, by Minecraft's ids; not the real game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1802 {
    private static final Map<String, class_1792> BY_ID = new HashMap<>();

    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8833 = register("elytra");
    public static final class_1792 field_8639 = register("firework_rocket");
    public static final class_1792 field_22028 = register("netherite_chestplate");
    public static final class_1792 field_8058 = register("diamond_chestplate");
    public static final class_1792 field_8523 = register("iron_chestplate");
    public static final class_1792 field_61344 = register("copper_chestplate");
    public static final class_1792 field_8678 = register("golden_chestplate");
    public static final class_1792 field_8873 = register("chainmail_chestplate");
    public static final class_1792 field_8577 = register("leather_chestplate");

    private static class_1792 register(String id) {
        class_1792 item = new class_1792(id);
        BY_ID.put(id, item);
        return item;
    }

    /** The item with this id, or null. */
    public static class_1792 byId(String id) {
        return BY_ID.get(id);
    }
}
