/*
 * Shows a two-button confirmation before a module's settings are reset. The caller passes the
 * screen to return to, the module name used in every label, and a callback that performs the
 * reset. Cancel, Escape-style closing (method_25419) and Confirm all switch back to the parent
 * screen. Only Confirm runs the callback, and it runs before that switch.
 */
package me.skibidi.swapper;

import java.time.Duration;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;

public class ConfirmResetScreen extends class_437 {
    /**
     * Both buttons share this 250 ms delay before their tooltip appears.
     */
    private static final Duration TOOLTIP_DELAY = Duration.ofMillis(250);

    private final class_437 parent;
    private final String moduleName;
    private final Runnable onConfirm;

    public ConfirmResetScreen(class_437 parent, String moduleName, Runnable onConfirm) {
        super(class_2561.method_43470("Confirm Reset"));

        this.parent = parent;
        this.moduleName = moduleName;
        this.onConfirm = onConfirm;
    }

    @Override
    protected void method_25426() {
        // Buttons are 100 wide and 20 tall, sitting 30 below centre: Cancel spans centerX-105 to
        // centerX-5 and Confirm spans centerX+5 to centerX+105, leaving a 10-pixel gap that
        // straddles the centre.
        int centerX = field_22789 / 2;
        int centerY = field_22790 / 2;

        class_4185 cancelButton = class_4185.method_46430(
            class_2561.method_43470("Cancel"),
            button -> {
                // The client reference can be absent, so the switch back is skipped rather than
                // failing.
                if (field_22787 != null) {
                    field_22787.method_1507(parent);
                }
            }
        ).method_46434(centerX - 105, centerY + 30, 100, 20).method_46431();

        cancelButton.method_47400(class_7919.method_47407(class_2561.method_43470("Return without changing any settings.")));
        cancelButton.method_47402(TOOLTIP_DELAY);
        method_37063(cancelButton);

        class_4185 confirmButton = class_4185.method_46430(
            class_2561.method_43470("Confirm Reset")
                .method_27692(class_124.field_1061),
            button -> {
                // The reset runs first, so the parent screen shows once the callback has returned.
                onConfirm.run();

                if (field_22787 != null) {
                    field_22787.method_1507(parent);
                }
            }
        ).method_46434(centerX + 5, centerY + 30, 100, 20).method_46431();

        confirmButton.method_47400(class_7919.method_47407(class_2561.method_43470("Restore the default " + moduleName + " settings.")));
        confirmButton.method_47402(TOOLTIP_DELAY);
        method_37063(confirmButton);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        // The red bold heading sits 35 above centre and the grey prompt 12 above, both above the
        // buttons at centerY+30; the text is drawn before deferring to super.
        int centerX = field_22789 / 2;
        int centerY = field_22790 / 2;

        context.method_27534(
            field_22793,
            class_2561.method_43470("Reset " + moduleName + " Settings?")
                .method_27695(class_124.field_1061, class_124.field_1067),
            centerX,
            centerY - 35,
            0xFFFFFFFF
        );

        context.method_27534(
            field_22793,
            class_2561.method_43470("Restore all " + moduleName + " settings to their defaults?"),
            centerX,
            centerY - 12,
            0xFFAAAAAA
        );

        super.method_25394(context, mouseX, mouseY, deltaTicks);
    }

    @Override
    public void method_25419() {
        if (field_22787 != null) {
            field_22787.method_1507(parent);
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
