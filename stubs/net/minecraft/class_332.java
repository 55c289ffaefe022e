// Stand-in for Minecraft's draw context: records the texts drawn; fills draw nothing. Not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> texts = new ArrayList<>();

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        texts.add("\"" + text.getString() + "\" at " + centerX + "," + y);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {}
}
