/*
 * Draws a two-handle slider that selects an integer range in ticks within fixed allowed bounds.
 * The constructor clamps the starting values so that minimum ≤ maximum. That order is kept by
 * every drag afterward. A press picks a handle, and both press and drag move it through
 * updateFromMouse, which reports each change to onChanged. Release clears the handle and fires
 * onReleased. The two private conversions, valueToX and xToValue, map between values and pixel
 * positions on a track inset 6 pixels from each side.
 */
package me.skibidi.swapper;

import java.util.function.BiConsumer;

import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_3532;
import net.minecraft.class_6382;

public class RangeSliderWidget extends class_339 {
    private final class_327 textRenderer;
    private final String label;

    private final int minimumAllowed;
    private final int maximumAllowed;

    private int minimumValue;
    private int maximumValue;

    /**
     * NONE outside a press, so drags that are not preceded by a press change nothing.
     */
    private enum Handle { NONE, MIN, MAX }
    private Handle activeHandle = Handle.NONE;

    private final BiConsumer<Integer, Integer> onChanged;
    private final Runnable onReleased;

    public RangeSliderWidget(
            int x,
            int y,
            int width,
            String label,
            int minimumAllowed,
            int maximumAllowed,
            int minimumValue,
            int maximumValue,
            class_327 textRenderer,
            BiConsumer<Integer, Integer> onChanged,
            Runnable onReleased
    ) {
        // The fixed height of 50 holds the label at y, the track at y+19 and the value text at
        // y+36.
        super(x, y, width, 50, class_2561.method_43470(label));

        this.label = label;

        this.minimumAllowed = minimumAllowed;
        this.maximumAllowed = maximumAllowed;

        // The minimum is clamped to the allowed bounds first, then the maximum to [minimum,
        // allowed max]; with bounds 0..20, a minimum of 25 and a maximum of 5 both become 20.
        this.minimumValue = class_3532.method_15340(minimumValue, minimumAllowed, maximumAllowed);
        this.maximumValue = class_3532.method_15340(maximumValue, this.minimumValue, maximumAllowed);

        this.textRenderer = textRenderer;
        this.onChanged = onChanged;
        this.onReleased = onReleased;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        int x = this.method_46426();
        int y = this.method_46427();

        int startX = x + 6;
        int endX = x + this.field_22758 - 6;

        context.method_27534(
                textRenderer,
                class_2561.method_43470(label),
                x + this.field_22758 / 2,
                y,
                0xFFFFFFFF
        );

        int trackY = y + 19;

        int minX = valueToX(minimumValue);
        int maxX = valueToX(maximumValue);

        // Background track
        context.method_25294(startX, trackY, endX, trackY + 4, 0xFF555555);

        // Active selected range
        context.method_25294(minX, trackY, maxX, trackY + 4, 0xFFFFFFFF);

        // Draw handles
        if (minX == maxX) {
            // Overlapping handles: draw two half-width handles side by side.
            context.method_25294(minX - 5, trackY - 5, minX, trackY + 9, 0xFFFFFFFF);
            context.method_25294(maxX, trackY - 5, maxX + 5, trackY + 9, 0xFFFFFFFF);
        } else {
            context.method_25294(minX - 3, trackY - 5, minX + 3, trackY + 9, 0xFFFFFFFF);
            context.method_25294(maxX - 3, trackY - 5, maxX + 3, trackY + 9, 0xFFFFFFFF);
        }

        // Value display
        context.method_27534(
                textRenderer,
                class_2561.method_43470(minimumValue + " - " + maximumValue + " ticks"),
                x + this.field_22758 / 2,
                y + 36,
                0xFFFFFFFF
        );
    }

    @Override
    public void method_25348(class_11909 click, boolean doubled) {
        int minX = valueToX(minimumValue);
        int maxX = valueToX(maximumValue);

        // With equal values a click at or right of the shared x grabs MAX and anything left grabs
        // MIN, letting the range open in the direction clicked.
        if (minimumValue == maximumValue) {
            if (click.comp_4798() >= minX) {
                activeHandle = Handle.MAX;
            } else {
                activeHandle = Handle.MIN;
            }
        } else {
            double distanceToMin = Math.abs(click.comp_4798() - minX);
            double distanceToMax = Math.abs(click.comp_4798() - maxX);

            // Otherwise the nearer handle wins, and an exact tie goes to MAX.
            if (distanceToMin < distanceToMax) {
                activeHandle = Handle.MIN;
            } else {
                activeHandle = Handle.MAX;
            }
        }

        updateFromMouse(click.comp_4798());
    }

    @Override
    protected void method_25349(class_11909 click, double offsetX, double offsetY) {
        updateFromMouse(click.comp_4798());
    }

    @Override
    public void method_25357(class_11909 click) {
        // The handle is cleared after the super call, so later drags fall through updateFromMouse
        // without moving a value.
        super.method_25357(click);

        activeHandle = Handle.NONE;

        if (onReleased != null) {
            onReleased.run();
        }
    }

    private void updateFromMouse(double mouseX) {
        int newValue = xToValue(mouseX);

        if (activeHandle == Handle.MIN) {
            // Each handle is capped by the other, so dragging MIN past MAX pins it at MAX instead
            // of swapping them.
            minimumValue = Math.min(newValue, maximumValue);
        } else if (activeHandle == Handle.MAX) {
            maximumValue = Math.max(newValue, minimumValue);
        }

        // The callback fires on every update, even when the value did not change.
        if (onChanged != null) {
            onChanged.accept(minimumValue, maximumValue);
        }
    }

    private int valueToX(int value) {
        int startX = this.method_46426() + 6;
        int usableWidth = this.field_22758 - 12;

        // Equal bounds would divide by zero, so every value maps to the track start.
        if (maximumAllowed == minimumAllowed) {
            return startX;
        }

        // Usable width is width-12; with bounds 0..20 and width 212, a value of 5 gives 0.25 × 200
        // = 50, so x = startX + 50.
        double percentage = (double) (value - minimumAllowed) / (maximumAllowed - minimumAllowed);

        return startX + (int) Math.round(percentage * usableWidth);
    }

    private int xToValue(double mouseX) {
        int startX = this.method_46426() + 6;
        int usableWidth = this.field_22758 - 12;

        double percentage = (mouseX - startX) / usableWidth;

        // Clamping pins a drag past either end to the nearest bound; with the same setup, startX +
        // 130 gives 0.65 × 20 = 13.
        percentage = class_3532.method_15350(percentage, 0.0, 1.0);

        return minimumAllowed + (int) Math.round(percentage * (maximumAllowed - minimumAllowed));
    }

    @Override
    protected void method_47399(class_6382 builder) {
        this.method_37021(builder);
    }

    public int getMinimumValue() {
        return minimumValue;
    }

    public int getMaximumValue() {
        return maximumValue;
    }
}
