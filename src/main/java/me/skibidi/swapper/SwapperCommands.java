/*
 * Registers the client-side /swapper command tree and turns each subcommand into either a change
 * to the shared SwapperConfig.INSTANCE or a chat readout of it. Each subcommand that changes a
 * setting writes the field, calls SwapperConfig.save(), then sends feedback, so the saved file
 * follows every in-game change. Reload goes the other way and replaces the in-memory values with
 * SwapperConfig.load(). Bare /swapper and /swapper help show the same help text, and settings
 * prints the current values. Handlers return 1 on success and 0 only when a delay range is
 * rejected.
 */
package me.skibidi.swapper;

import static net.fabricmc.fabric.api.client.command.v2.ClientCommandManager.argument;
import static net.fabricmc.fabric.api.client.command.v2.ClientCommandManager.literal;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;

public class SwapperCommands {
    public static void register() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            // The delay arguments use IntegerArgumentType.integer(0), so Brigadier rejects
            // negative values before setDelay runs. Armor names are fixed literals, so setArmor
            // only ever receives one of six lowercase strings.
            dispatcher.register(
                literal("swapper")
                    .executes(ctx -> showHelp(ctx.getSource()))

                    .then(literal("on")
                        .executes(ctx -> {
                            // on and off only flip elytraEnabled; the armor and delay settings
                            // keep their values.
                            SwapperConfig.INSTANCE.elytraEnabled = true;
                            SwapperConfig.save();
                            ctx.getSource().sendFeedback(class_2561.method_43470("Swapper enabled."));
                            return 1;
                        })
                    )

                    .then(literal("off")
                        .executes(ctx -> {
                            SwapperConfig.INSTANCE.elytraEnabled = false;
                            SwapperConfig.save();
                            ctx.getSource().sendFeedback(class_2561.method_43470("Swapper disabled."));
                            return 1;
                        })
                    )

                    .then(literal("armor")
                        .then(literal("netherite")
                            .executes(ctx -> setArmor(ctx.getSource(), "netherite")))
                        .then(literal("diamond")
                            .executes(ctx -> setArmor(ctx.getSource(), "diamond")))
                        .then(literal("iron")
                            .executes(ctx -> setArmor(ctx.getSource(), "iron")))
                        .then(literal("gold")
                            .executes(ctx -> setArmor(ctx.getSource(), "gold")))
                        .then(literal("chainmail")
                            .executes(ctx -> setArmor(ctx.getSource(), "chainmail")))
                        .then(literal("leather")
                            .executes(ctx -> setArmor(ctx.getSource(), "leather")))
                    )

                    .then(literal("delay")
                        .then(literal("pre")
                            .then(argument("min", IntegerArgumentType.integer(0))
                                .then(argument("max", IntegerArgumentType.integer(0))
                                    .executes(ctx -> setDelay(
                                        ctx.getSource(),
                                        true,
                                        IntegerArgumentType.getInteger(ctx, "min"),
                                        IntegerArgumentType.getInteger(ctx, "max")
                                    ))
                                )
                            )
                        )
                        .then(literal("post")
                            .then(argument("min", IntegerArgumentType.integer(0))
                                .then(argument("max", IntegerArgumentType.integer(0))
                                    .executes(ctx -> setDelay(
                                        ctx.getSource(),
                                        false,
                                        IntegerArgumentType.getInteger(ctx, "min"),
                                        IntegerArgumentType.getInteger(ctx, "max")
                                    ))
                                )
                            )
                        )
                    )

                    .then(literal("reload")
                        .executes(ctx -> {
                            // Overwrites the in-memory values with what load() reads, so edits
                            // made to the file outside the game are picked up. Nothing is saved
                            // first, but every change command has already saved.
                            SwapperConfig.load();
                            ctx.getSource().sendFeedback(class_2561.method_43470("Swapper config reloaded."));
                            return 1;
                        })
                    )

                    .then(literal("settings")
                        .executes(ctx -> showSettings(ctx.getSource()))
                    )

                    .then(literal("help")
                        .executes(ctx -> showHelp(ctx.getSource()))
                    )
            );
        });
    }

    /**
     * Stores the name as given, with no check here. The command tree limits it to lowercase
     * literals, and showSettings relies on that when it capitalizes the first letter.
     */
    private static int setArmor(FabricClientCommandSource source, String armor) {
        SwapperConfig.INSTANCE.armor = armor;
        SwapperConfig.save();
        source.sendFeedback(class_2561.method_43470("Armor set to " + armor + "."));
        return 1;
    }

    /**
     * Rejects a range whose max is below min, returning 0 and leaving both the config and the file
     * untouched. A min equal to max is accepted. Example: "delay pre 5 3" fails, while "delay pre
     * 3 3" stores 3 and 3.
     */
    private static int setDelay(FabricClientCommandSource source, boolean pre, int min, int max) {
        if (max < min) {
            source.sendFeedback(class_2561.method_43470("Maximum delay cannot be smaller than minimum delay."));
            return 0;
        }

        // The pre flag chooses which pair of fields to write. Both bounds of a pair are set
        // together, so this command never leaves a stored min above its max.
        if (pre) {
            SwapperConfig.INSTANCE.preUseDelayMin = min;
            SwapperConfig.INSTANCE.preUseDelayMax = max;
        } else {
            SwapperConfig.INSTANCE.postUseDelayMin = min;
            SwapperConfig.INSTANCE.postUseDelayMax = max;
        }

        // Saves only after both bounds are set, so this path never writes half of a new range to
        // the file.
        SwapperConfig.save();
        // Example: pre=false, min=2, max=6 prints "Post delay set to 2-6 ticks."
        source.sendFeedback(class_2561.method_43470((pre ? "Pre" : "Post") + " delay set to " + min + "-" + max + " ticks."));
        return 1;
    }

    private static int showSettings(FabricClientCommandSource source) {
        source.sendFeedback(class_2561.method_43470("Swapper: " + (SwapperConfig.INSTANCE.elytraEnabled ? "ON" : "OFF")));

        // Capitalize the first letter of the armor name for display
        String armor = SwapperConfig.INSTANCE.armor;
        // Example: "netherite" becomes "Netherite". An empty armor string would make substring(0,
        // 1) throw. Commands always store a non-empty name, so that case can only come from the
        // config file.
        armor = armor.substring(0, 1).toUpperCase() + armor.substring(1);
        source.sendFeedback(class_2561.method_43470("Armor: " + armor));

        // Values are read straight from INSTANCE, so they show what is in memory; after a reload,
        // that is what the file held.
        source.sendFeedback(class_2561.method_43470(
            "Pre Delay: " + SwapperConfig.INSTANCE.preUseDelayMin + " - " + SwapperConfig.INSTANCE.preUseDelayMax + " (ticks)"
        ));

        source.sendFeedback(class_2561.method_43470(
            "Post Delay: " + SwapperConfig.INSTANCE.postUseDelayMin + " - " + SwapperConfig.INSTANCE.postUseDelayMax + " (ticks)"
        ));
        return 1;
    }

    /**
     * Fixed text only. The listed armor names and delay subcommands repeat the literals registered
     * in register(), so both must be updated together.
     */
    private static int showHelp(FabricClientCommandSource source) {
        source.sendFeedback(class_2561.method_43470("Swapper Commands"));
        source.sendFeedback(class_2561.method_43470("/swapper on"));
        source.sendFeedback(class_2561.method_43470("  Enables the swapper."));
        source.sendFeedback(class_2561.method_43470("/swapper off"));
        source.sendFeedback(class_2561.method_43470("  Disables the swapper."));
        source.sendFeedback(class_2561.method_43470("/swapper armor <netherite|diamond|iron|gold|chainmail|leather>"));
        source.sendFeedback(class_2561.method_43470("  Sets the chestplate to swap with."));
        source.sendFeedback(class_2561.method_43470("/swapper delay pre <min> <max>"));
        source.sendFeedback(class_2561.method_43470("  Sets the pre-use delay."));
        source.sendFeedback(class_2561.method_43470("/swapper delay post <min> <max>"));
        source.sendFeedback(class_2561.method_43470("  Sets the post-use delay."));
        source.sendFeedback(class_2561.method_43470("/swapper reload"));
        source.sendFeedback(class_2561.method_43470("  Reloads swapper.json."));
        source.sendFeedback(class_2561.method_43470("/swapper settings"));
        source.sendFeedback(class_2561.method_43470("  Shows the current settings."));
        source.sendFeedback(class_2561.method_43470("/swapper help"));
        source.sendFeedback(class_2561.method_43470("  Shows this help menu."));
        return 1;
    }
}
