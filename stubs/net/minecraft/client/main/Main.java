// Stand-in for the game itself (not the real Minecraft), started by the stand-in launcher through its class
// loader: calls the mod's client entrypoint, fires the client command registration, opens a game with a player
// and plays input lines, printing what the game shows. The lines are listed in the README.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.PrintStream;
import java.nio.file.Path;

import org.lwjgl.glfw.GLFW;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1304;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_437;
import net.minecraft.class_746;

/**
 * Unlike the game's main class, which reads launch arguments and runs the full client, run plays a
 * text script: it loads the entrypoint class named by the caller, fires client command
 * registration once before any player exists, then treats each line as a slash command or a play
 * word.
 */
public final class Main {
    private Main() {}

    public static void run(String entrypoint, Path gameDir, BufferedReader input, PrintStream out) throws Exception {
        new FabricLoader(gameDir);
        class_310 client = new class_310(out);

        ((ClientModInitializer) Class.forName(entrypoint, true, Main.class.getClassLoader())
                .getConstructor().newInstance()).onInitializeClient();

        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        // Registry access is null here; the game hands listeners a real one when it registers
        // client commands.
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, null);
        FabricClientCommandSource source = message -> out.println(message.getString());

        client.field_1724 = new class_746();

        for (String line = input.readLine(); line != null; line = input.readLine()) {
            try {
                if (line.startsWith("/")) {
                    dispatcher.execute(line.substring(1), source);
                } else if (!line.isBlank()) {
                    play(client, line.trim().split(" +"));
                }
            } catch (CommandSyntaxException e) {
                out.println(e.getMessage());
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                out.println("can't read: " + line);
            }
        }
    }

    private static void play(class_310 client, String[] words) {
        class_746 player = client.field_1724;
        class_1661 inventory = player.method_31548();

        switch (words[0]) {
            case "tick" -> {
                for (int i = count(words, 1); i > 0; i--) {
                    ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(client);
                    client.tick();
                    ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                }
            }
            case "press" -> {
                class_304 key = class_304.byTranslationKey.get(words[1]);

                if (key == null) {
                    throw new IllegalArgumentException(words[1]);
                }

                for (int i = count(words, 2); i > 0; i--) {
                    key.press();
                }
            }
            case "give" -> inventory.method_5447(slot(words[1]), new class_1799(item(words[2]), count(words, 3)));
            case "wear" -> player.method_5673(class_1304.field_6174, new class_1799(item(words[1]), 1));
            case "select" -> inventory.method_61496(slot(words[1]));
            case "glide" -> player.gliding = switch (words[1]) {
                case "on" -> true;
                case "off" -> false;
                default -> throw new IllegalArgumentException(words[1]);
            };
            case "inv" -> {
                StringBuilder hotbar = new StringBuilder("hotbar:");

                for (int i = 0; i < 9; i++) {
                    hotbar.append(i == 0 ? " " : ", ").append(i).append(' ').append(inventory.method_5438(i));
                }

                client.out.println(hotbar + " | selected " + inventory.method_67532() + " | chest "
                        + player.method_6118(class_1304.field_6174) + " | gliding " + (player.method_6128() ? "on" : "off"));
            }
            case "screen" -> printScreen(client);
            case "click", "drag", "release" -> {
                client.field_1729.move(Double.parseDouble(words[1]), Double.parseDouble(words[2]));

                if (!words[0].equals("drag")) {
                    client.field_1729.button(words[0].equals("click") ? GLFW.GLFW_PRESS : GLFW.GLFW_RELEASE);
                }
            }
            case "escape" -> {
                // Closes the screen directly; the game's screen closes on Escape only when
                // method_25421 allows it.
                if (client.field_1755 != null) {
                    client.field_1755.method_25419();
                }
            }
            default -> throw new IllegalArgumentException(words[0]);
        }
    }

    private static void printScreen(class_310 client) {
        class_437 screen = client.field_1755;

        if (screen == null) {
            client.out.println("no screen");
            return;
        }

        client.out.println("screen \"" + screen.getTitle().getString() + "\"");

        for (class_339 widget : screen.children()) {
            client.out.println("  widget " + widget);
        }

        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0f);

        for (String text : context.texts) {
            client.out.println("  text " + text);
        }
    }

    private static int count(String[] words, int index) {
        return words.length > index ? Integer.parseInt(words[index]) : 1;
    }

    private static int slot(String word) {
        int slot = Integer.parseInt(word);

        if (slot < 0 || slot > 8) {
            throw new IllegalArgumentException(word);
        }

        return slot;
    }

    private static class_1792 item(String id) {
        class_1792 item = class_1802.byId(id);

        if (item == null) {
            throw new IllegalArgumentException(id);
        }

        return item;
    }
}
