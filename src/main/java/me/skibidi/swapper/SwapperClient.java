package me.skibidi.swapper;

import org.lwjgl.glfw.GLFW;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;

public class SwapperClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        SwapperConfig.load();
        SwapperCommands.register();

        class_304 swapKey = KeyBindingHelper.registerKeyBinding(
                new class_304("key.swapper.swap", GLFW.GLFW_KEY_R, SwapperConstants.CATEGORY));
        class_304 rocketKey = KeyBindingHelper.registerKeyBinding(
                new class_304("key.swapper.rocket", GLFW.GLFW_KEY_G, SwapperConstants.CATEGORY));
        class_304 settingsKey = KeyBindingHelper.registerKeyBinding(
                new class_304("key.swapper.settings", GLFW.GLFW_KEY_O, SwapperConstants.CATEGORY));

        ElytraSwap elytraSwap = new ElytraSwap();
        RocketBoost rocketBoost = new RocketBoost();

        // Both run before vanilla input, so a use they queue is taken in the same tick.
        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            elytraSwap.tick(client, swapKey);
            rocketBoost.beforeVanillaInput(client, rocketKey);
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            rocketBoost.tick(client);

            while (settingsKey.method_1436()) {
                client.method_1507(new SwapperScreen());
            }
        });
    }
}
