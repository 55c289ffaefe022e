package me.skibidi.swapper;

import net.minecraft.class_1304;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_304;
import net.minecraft.class_310;

/**
 * State machine: IDLE, then PRE_USE (the item's slot selected, pre-use delay, then a queued use), then POST_USE
 * (post-use delay, then the previous slot when switchBack is set), then back to IDLE.
 */
public class ElytraSwap {
    private enum State {
        IDLE,
        PRE_USE,
        POST_USE
    }

    private State state = State.IDLE;

    private int previousSlot = -1;
    private int timer = 0;

    public void tick(class_310 client, class_304 swapKey) {
        // Drains every press buffered since the last call. Presses that can't start a swap are discarded.
        while (swapKey.method_1436()) {
            if (SwapperConfig.INSTANCE.elytraEnabled && client.field_1724 != null && state == State.IDLE) {
                start(client);
            }
        }

        if (client.field_1724 == null) {
            state = State.IDLE;
            return;
        }

        if (state == State.IDLE) return;

        if (timer > 0) {
            timer--;
            return;
        }

        if (state == State.PRE_USE) {
            InputController.queueUse();
            timer = RandomHelper.randomBetween(
                    SwapperConfig.INSTANCE.postUseDelayMin,
                    SwapperConfig.INSTANCE.postUseDelayMax
            );
            state = State.POST_USE;
            return;
        }

        if (SwapperConfig.INSTANCE.switchBack) {
            client.field_1724.method_31548().method_61496(previousSlot);
        }

        state = State.IDLE;
    }

    /**
     * With the Elytra worn, the configured chestplate is equipped, otherwise the Elytra, from the lowest hotbar
     * slot holding it. Nothing starts when the hotbar has none.
     */
    private void start(class_310 client) {
        class_1661 inventory = client.field_1724.method_31548();
        class_1792 wanted = client.field_1724.method_6118(class_1304.field_6174).method_31574(class_1802.field_8833)
                ? ArmorHelper.getConfiguredArmor()
                : class_1802.field_8833;

        for (int i = 0; i < 9; i++) {
            if (inventory.method_5438(i).method_31574(wanted)) {
                previousSlot = inventory.method_67532();
                inventory.method_61496(i);
                timer = RandomHelper.randomBetween(
                        SwapperConfig.INSTANCE.preUseDelayMin,
                        SwapperConfig.INSTANCE.preUseDelayMax
                );
                state = State.PRE_USE;
                return;
            }
        }
    }
}
