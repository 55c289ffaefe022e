/*
 * Maps the armor name stored in SwapperConfig to an item constant; any string other than the six
 * listed names falls back to the default item.
 */
package me.skibidi.swapper;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public class ArmorHelper {
    public static class_1792 getConfiguredArmor() {
        return switch (SwapperConfig.INSTANCE.armor) {
            case "diamond" -> class_1802.field_8058;
            case "iron" -> class_1802.field_8523;
            case "copper" -> class_1802.field_61344;
            case "gold" -> class_1802.field_8678;
            case "chainmail" -> class_1802.field_8873;
            case "leather" -> class_1802.field_8577;
            default -> class_1802.field_22028;
        };
    }
}
