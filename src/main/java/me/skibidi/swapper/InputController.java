/*
 * Holds one static flag as a one-shot request: queueUse sets it, and consumeUse reports true only
 * once per request, clearing it.
 */
package me.skibidi.swapper;

public final class InputController {
    private static boolean forceUse;

    private InputController() {}

    public static void queueUse() {
        forceUse = true;
    }

    public static boolean consumeUse() {
        if (!forceUse) {
            return false;
        }

        forceUse = false;

        return true;
    }
}
