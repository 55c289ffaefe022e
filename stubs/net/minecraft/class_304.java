// Stand-in for Minecraft's key binding; not the real game. Presses are counted and handed out one at a time.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    /** Every key binding made, by translation key. */
    public static final Map<String, class_304> byTranslationKey = new HashMap<>();

    private int timesPressed;

    public class_304(String translationKey, int defaultKey, class_11900 category) {
        byTranslationKey.put(translationKey, this);
    }

    /** The host's input: the key was pressed. */
    public void press() {
        timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }

        timesPressed--;
        return true;
    }

    public static final class class_11900 {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900();
        }
    }
}
