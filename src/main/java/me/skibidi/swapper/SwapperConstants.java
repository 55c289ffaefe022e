/*
 * Holds one shared class_304 category built from the identifier swapper:general; the private
 * constructor blocks instantiation.
 */
package me.skibidi.swapper;

import net.minecraft.class_2960;
import net.minecraft.class_304;

public class SwapperConstants {
    public static final class_304.class_11900 CATEGORY = class_304.class_11900.method_74698(
            class_2960.method_60655("swapper", "general")
    );

    private SwapperConstants() {}
}
