/*
 * Builds a two-tab settings screen that edits the shared SwapperConfig.INSTANCE and calls
 * SwapperConfig.save() after every change. method_25426 always adds the two tab buttons and the
 * Done button, then adds either the Elytra or the Rocket Boost widgets depending on currentTab.
 * Switching tabs changes currentTab and calls method_41843, which builds the widget set again.
 * Toggle and cycle buttons relabel themselves in place. Reset buttons open a ConfirmResetScreen
 * and hand it the reset-and-save action. method_25394 draws the title, dividers and tab subtitle
 * before letting the superclass draw the widgets.
 */
package me.skibidi.swapper;

import java.time.Duration;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;

public class SwapperScreen extends class_437 {

    /**
     * Chooses which widget set method_25426 builds; kept as a field so it survives the rebuild
     * triggered by a tab click.
     */
    private enum Tab { ELYTRA, ROCKET }

    private static final Duration TOOLTIP_DELAY = Duration.ofMillis(250L);

    /**
     * Layout constants: both columns share this width, and the row values are y coordinates in
     * screen pixels.
     */
    private static final int COLUMN_WIDTH = 180;
    private static final int TOP_ROW = 95;
    private static final int SECOND_ROW = 125;
    private static final int THIRD_ROW = 155;
    private static final int ACTION_ROW = 205;
    /**
     * Order sets the cycling order for the chestplate buttons; a config value not found here is
     * treated as index 0 when cycling.
     */
    private static final String[] ARMOR_TYPES = {
            "netherite", "diamond", "iron", "copper", "gold", "chainmail", "leather"
    };

    private Tab currentTab = Tab.ELYTRA;
    /**
     * Assigned only when the Elytra tab is built, so cycleArmor can relabel the value button after
     * the arrows change the config.
     */
    private class_4185 armorValueButton;

    public SwapperScreen() {
        super(class_2561.method_43470("Swapper Settings"));
    }

    @Override
    protected void method_25426() {
        // Tabs are centred as a pair, e.g. width 400 gives centerX 200, total 226, first tab at x
        // 87 and second at 87 + 110 + 6 = 203.
        int centerX = this.field_22789 / 2;
        int tabWidth = 110;
        int tabHeight = 20;
        int tabGap = 6;
        int totalTabWidth = tabWidth * 2 + tabGap;
        int tabStartX = centerX - totalTabWidth / 2;

        addButton(tabText("Elytra", currentTab == Tab.ELYTRA), "Configure Elytra chest swapping.",
                tabStartX, 50, tabWidth, tabHeight, button -> {
                    // Clicking the tab that is already active does nothing, which avoids a
                    // needless rebuild.
                    if (currentTab != Tab.ELYTRA) {
                        currentTab = Tab.ELYTRA;
                        this.method_41843();
                    }
                });

        addButton(tabText("Rocket Boost", currentTab == Tab.ROCKET), "Configure automatic firework rocket boosting.",
                tabStartX + tabWidth + tabGap, 50, tabWidth, tabHeight, button -> {
                    if (currentTab != Tab.ROCKET) {
                        currentTab = Tab.ROCKET;
                        this.method_41843();
                    }
                });

        if (currentTab == Tab.ELYTRA) initElytraSettings();
        else initRocketSettings();

        // Done sits on the right of the action row on both tabs, opposite each tab's Reset
        // Defaults button on the left.
        addButton(class_2561.method_43470("Done"), "Close Swapper Settings. Changes are saved automatically.",
                rightX(), ACTION_ROW, COLUMN_WIDTH, 20, button -> this.method_25419());
    }

    private void initElytraSettings() {
        addButton(toggleText("Enabled", SwapperConfig.INSTANCE.elytraEnabled),
                "Enable or disable Elytra swapping.",
                leftX(), TOP_ROW, COLUMN_WIDTH, 20, button -> {
                    // Flip, save, then relabel this same button rather than rebuild the screen.
                    SwapperConfig.INSTANCE.elytraEnabled = !SwapperConfig.INSTANCE.elytraEnabled;
                    SwapperConfig.save();
                    button.method_25355(toggleText("Enabled", SwapperConfig.INSTANCE.elytraEnabled));
                });

        addButton(class_2561.method_43470("<"), "Select the previous chestplate type.",
                leftX(), SECOND_ROW, 30, 20, button -> cycleArmor(-1));

        // Clicking the value itself steps forward, the same as the ">" button.
        armorValueButton = addButton(class_2561.method_43470(formatArmor(SwapperConfig.INSTANCE.armor)),
                "Chestplate type used when swapping with your Elytra.",
                leftX() + 35, SECOND_ROW, 110, 20, button -> cycleArmor(1));

        addButton(class_2561.method_43470(">"), "Select the next chestplate type.",
                leftX() + 150, SECOND_ROW, 30, 20, button -> cycleArmor(1));

        addButton(toggleText("Switch Back", SwapperConfig.INSTANCE.switchBack),
                "Return to your previous hotbar slot after the swap.",
                leftX(), THIRD_ROW, COLUMN_WIDTH, 20, button -> {
                    SwapperConfig.INSTANCE.switchBack = !SwapperConfig.INSTANCE.switchBack;
                    SwapperConfig.save();
                    button.method_25355(toggleText("Switch Back", SwapperConfig.INSTANCE.switchBack));
                });

        // Range 0 to 20 for both handles; the first callback writes the chosen min and max into
        // the config, and SwapperConfig::save is passed as a separate callback.
        RangeSliderWidget preUseSlider = new RangeSliderWidget(rightX(), TOP_ROW, COLUMN_WIDTH,
                "Pre-use Delay", 0, 20, SwapperConfig.INSTANCE.preUseDelayMin, SwapperConfig.INSTANCE.preUseDelayMax, field_22793,
                (min, max) -> { SwapperConfig.INSTANCE.preUseDelayMin = min; SwapperConfig.INSTANCE.preUseDelayMax = max; },
                SwapperConfig::save);
        addTooltip(preUseSlider, "Delay before using the selected chestplate. Left handle is minimum, right handle is maximum.");
        // Sliders are added directly because addButton only builds buttons.
        method_37063(preUseSlider);

        RangeSliderWidget postUseSlider = new RangeSliderWidget(rightX(), THIRD_ROW, COLUMN_WIDTH,
                "Post-use Delay", 0, 20, SwapperConfig.INSTANCE.postUseDelayMin, SwapperConfig.INSTANCE.postUseDelayMax, field_22793,
                (min, max) -> { SwapperConfig.INSTANCE.postUseDelayMin = min; SwapperConfig.INSTANCE.postUseDelayMax = max; },
                SwapperConfig::save);
        addTooltip(postUseSlider, "Delay before returning to the previous hotbar slot after the Elytra swap.");
        method_37063(postUseSlider);

        addButton(class_2561.method_43470("Reset Defaults").method_27692(class_124.field_1061),
                "Restore all Elytra settings to their default values.",
                leftX(), ACTION_ROW, COLUMN_WIDTH, 20, button -> {
                    // The confirm screen is opened only when field_22787 is set; the reset and
                    // save run only inside the action given to ConfirmResetScreen.
                    if (field_22787 != null) {
                        field_22787.method_1507(new ConfirmResetScreen(this, "Elytra", () -> {
                            SwapperConfig.INSTANCE.resetElytraDefaults();
                            SwapperConfig.save();
                        }));
                    }
                });
    }

    /**
     * Finds the index of the current armor string, steps it by direction and wraps. Adding the
     * array length keeps the sum non-negative before %, e.g. "netherite" (0) with -1 gives (0 - 1
     * + 7) % 7 = 6, "leather"; "iron" (2) with +1 gives 3, "copper".
     */
    private void cycleArmor(int direction) {
        int currentIndex = 0;
        for (int i = 0; i < ARMOR_TYPES.length; i++)
            if (ARMOR_TYPES[i].equals(SwapperConfig.INSTANCE.armor)) { currentIndex = i; break; }
        int newIndex = (currentIndex + direction + ARMOR_TYPES.length) % ARMOR_TYPES.length;
        SwapperConfig.INSTANCE.armor = ARMOR_TYPES[newIndex];
        SwapperConfig.save();
        if (armorValueButton != null) armorValueButton.method_25355(class_2561.method_43470(formatArmor(SwapperConfig.INSTANCE.armor)));
    }

    /**
     * Capitalises only the first letter, e.g. "iron" becomes "Iron"; null or empty shows
     * "Netherite" even though the config value is left unchanged.
     */
    private String formatArmor(String armor) {
        if (armor == null || armor.isEmpty()) return "Netherite";
        return armor.substring(0, 1).toUpperCase() + armor.substring(1);
    }

    private void initRocketSettings() {
        addButton(toggleText("Enabled", SwapperConfig.INSTANCE.rocketEnabled),
                "Enable or disable Rocket Boost.",
                leftX(), TOP_ROW, COLUMN_WIDTH, 20, button -> {
                    SwapperConfig.INSTANCE.rocketEnabled = !SwapperConfig.INSTANCE.rocketEnabled;
                    SwapperConfig.save();
                    button.method_25355(toggleText("Enabled", SwapperConfig.INSTANCE.rocketEnabled));
                });

        addButton(toggleText("Switch Back", SwapperConfig.INSTANCE.rocketSwitchBack),
                "Return to your previous hotbar slot after the rocket boost sequence.",
                leftX(), SECOND_ROW, COLUMN_WIDTH, 20, button -> {
                    SwapperConfig.INSTANCE.rocketSwitchBack = !SwapperConfig.INSTANCE.rocketSwitchBack;
                    SwapperConfig.save();
                    button.method_25355(toggleText("Switch Back", SwapperConfig.INSTANCE.rocketSwitchBack));
                });

        // Rocket layout: left column holds Enabled, Switch Back and this slider; right column
        // holds Return Delay on the top row and Switch-back Delay on the third, leaving the right
        // second row empty.
        RangeSliderWidget switchDelaySlider = new RangeSliderWidget(leftX(), THIRD_ROW, COLUMN_WIDTH,
                "Switch Delay", 0, 20,
                SwapperConfig.INSTANCE.rocketSwitchDelayMin,
                SwapperConfig.INSTANCE.rocketSwitchDelayMax,
                field_22793,
                (min, max) -> { SwapperConfig.INSTANCE.rocketSwitchDelayMin = min; SwapperConfig.INSTANCE.rocketSwitchDelayMax = max; },
                SwapperConfig::save);
        addTooltip(switchDelaySlider, "Delay before switching to the firework rocket slot.");
        method_37063(switchDelaySlider);

        RangeSliderWidget returnDelaySlider = new RangeSliderWidget(rightX(), TOP_ROW, COLUMN_WIDTH,
                "Return Delay", 0, 20,
                SwapperConfig.INSTANCE.rocketReturnDelayMin,
                SwapperConfig.INSTANCE.rocketReturnDelayMax,
                field_22793,
                (min, max) -> { SwapperConfig.INSTANCE.rocketReturnDelayMin = min; SwapperConfig.INSTANCE.rocketReturnDelayMax = max; },
                SwapperConfig::save);
        addTooltip(returnDelaySlider, "Time before Rocket Boost begins the return-to-slot sequence.");
        method_37063(returnDelaySlider);

        RangeSliderWidget switchBackDelaySlider = new RangeSliderWidget(rightX(), THIRD_ROW, COLUMN_WIDTH,
                "Switch-back Delay", 0, 20,
                SwapperConfig.INSTANCE.rocketSwitchBackDelayMin,
                SwapperConfig.INSTANCE.rocketSwitchBackDelayMax,
                field_22793,
                (min, max) -> { SwapperConfig.INSTANCE.rocketSwitchBackDelayMin = min; SwapperConfig.INSTANCE.rocketSwitchBackDelayMax = max; },
                SwapperConfig::save);
        addTooltip(switchBackDelaySlider, "Delay immediately before returning to your original hotbar slot.");
        method_37063(switchBackDelaySlider);

        addButton(class_2561.method_43470("Reset Defaults").method_27692(class_124.field_1061),
                "Restore all Rocket Boost settings to their default values.",
                leftX(), ACTION_ROW, COLUMN_WIDTH, 20, button -> {
                    if (field_22787 != null) {
                        field_22787.method_1507(new ConfirmResetScreen(this, "Rocket Boost", () -> {
                            SwapperConfig.INSTANCE.resetRocketDefaults();
                            SwapperConfig.save();
                        }));
                    }
                });
    }

    /**
     * Returns the widget from method_37063 so callers such as the armor value button can keep a
     * reference to it.
     */
    private class_4185 addButton(class_2561 message, String tooltip, int x, int y, int width, int height,
                                 class_4185.class_4241 action) {
        class_4185 button = class_4185.method_46430(message, action)
                .method_46434(x, y, width, height)
                .method_46431();
        addTooltip(button, tooltip);
        return method_37063(button);
    }

    /**
     * Every button and slider gets the same 250 ms delay before its tooltip appears.
     */
    private void addTooltip(class_339 widget, String description) {
        widget.method_47400(class_7919.method_47407(class_2561.method_43470(description)));
        widget.method_47402(TOOLTIP_DELAY);
    }

    /**
     * Builds "name: " followed by ON or OFF, with the state part formatted differently for each
     * value.
     */
    private class_2561 toggleText(String name, boolean enabled) {
        return class_2561.method_43470(name + ": ").method_10852(class_2561.method_43470(enabled ? "ON" : "OFF")
                .method_27692(enabled ? class_124.field_1060 : class_124.field_1061));
    }

    /**
     * The selected tab is wrapped as "> name <" with extra formatting; others show the plain name.
     */
    private class_2561 tabText(String name, boolean selected) {
        if (selected) return class_2561.method_43470("> " + name + " <").method_27695(class_124.field_1054, class_124.field_1067);
        return class_2561.method_43470(name);
    }

    /**
     * Columns mirror around the centre with a 10 px gap on each side, e.g. width 400 puts the left
     * column at x 10 to 190 and the right at 210 to 390.
     */
    private int leftX() { return this.field_22789 / 2 - COLUMN_WIDTH - 10; }
    private int rightX() { return this.field_22789 / 2 + 10; }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        int centerX = this.field_22789 / 2;
        context.method_27534(field_22793,
                class_2561.method_43470("Swapper Settings").method_27692(class_124.field_1067),
                centerX, 20, -1);

        // One-pixel horizontal line spanning both columns, between the tabs and the subtitle.
        context.method_25294(centerX - COLUMN_WIDTH - 10, 75, centerX + COLUMN_WIDTH + 10, 76, 0xFF555555);

        context.method_27534(field_22793,
                class_2561.method_43470(currentTab == Tab.ELYTRA ? "Elytra Settings" : "Rocket Boost Settings")
                        .method_27692(class_124.field_1080),
                centerX, 82, -1);

        // Vertical divider at the centre between the two columns, from the top row down to just
        // above the action row.
        context.method_25294(centerX, TOP_ROW, centerX + 1, ACTION_ROW - 10, 0xFF444444);

        // Called last so the widgets are drawn after the title and dividers.
        super.method_25394(context, mouseX, mouseY, deltaTicks);
    }

    @Override
    public boolean method_25421() { return false; }
}
