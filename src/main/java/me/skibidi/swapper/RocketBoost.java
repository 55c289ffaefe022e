/*
 * Automates firework use while gliding: key presses queue boosts, and each boost selects the
 * hotbar slot with the largest rocket stack. After a random delay, it asks InputController for one
 * use. beforeVanillaInput drains key presses and advances BOOSTING; tick advances WAITING and
 * SWITCHING_BACK. Once the queue empties and the grace and return delays have elapsed, the
 * previously selected slot is restored, or kept if rocketSwitchBack is off. Losing the player, the
 * method_6128 check or the worn elytra resets everything.
 */
package me.skibidi.swapper;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_304;
import net.minecraft.class_310;

public class RocketBoost {
    private enum State {
        IDLE,
        BOOSTING,
        WAITING,
        SWITCHING_BACK
    }

    private State state = State.IDLE;

    private int previousSlot = -1;
    private int rocketSlot = -1;

    private int queuedBoosts = 0;

    private int timer = 0;
    private int returnTimer = 0;

    /**
     * Extra ticks to wait after the last press or use before a switch-back may start, so rapid
     * presses chain without returning in between.
     */
    private static final int BURST_GRACE_TICKS = 3;
    private int burstGraceTimer = 0;

    public void beforeVanillaInput(class_310 client, class_304 rocketKey) {
        if (!SwapperConfig.INSTANCE.rocketEnabled) return;

        if (client.field_1724 == null) {
            reset(client);
            return;
        }

        // Every pending press is drained, but those made while not gliding with an elytra are
        // dropped rather than held.
        while (rocketKey.method_1436()) {
            if (!client.field_1724.method_6128() || !isWearingElytra(client)) continue;

            queuedBoosts++;
            burstGraceTimer = BURST_GRACE_TICKS;
        }

        // BOOSTING only advances while boosts remain queued; tick ignores that state.
        if (queuedBoosts <= 0) return;

        if (!client.field_1724.method_6128() || !isWearingElytra(client)) {
            reset(client);
            return;
        }

        // The slot held before the first boost is recorded only from IDLE, so chained boosts still
        // return to the original slot.
        if (state == State.IDLE) {
            previousSlot = client.field_1724.method_31548().method_67532();
            state = State.BOOSTING;
            timer = RandomHelper.randomBetween(
                    SwapperConfig.INSTANCE.rocketSwitchDelayMin,
                    SwapperConfig.INSTANCE.rocketSwitchDelayMax
            );
        }

        if (state == State.WAITING) {
            returnTimer = 0;
            state = State.BOOSTING;
            timer = RandomHelper.randomBetween(
                    SwapperConfig.INSTANCE.rocketSwitchDelayMin,
                    SwapperConfig.INSTANCE.rocketSwitchDelayMax
            );
        }

        if (state == State.SWITCHING_BACK) {
            state = State.BOOSTING;
            timer = RandomHelper.randomBetween(
                    SwapperConfig.INSTANCE.rocketSwitchDelayMin,
                    SwapperConfig.INSTANCE.rocketSwitchDelayMax
            );
        }

        if (state != State.BOOSTING) return;

        rocketSlot = findRocketSlot(client);

        if (rocketSlot == -1) {
            reset(client);
            return;
        }

        // The rocket slot is selected on each call during the delay, not only once.
        client.field_1724.method_31548().method_61496(rocketSlot);

        if (timer > 0) {
            timer--;
            return;
        }

        // Only after the delay reaches zero is the use queued, followed by a random return delay
        // and a wait for further presses.
        InputController.queueUse();

        queuedBoosts--;
        burstGraceTimer = BURST_GRACE_TICKS;
        returnTimer = RandomHelper.randomBetween(
                SwapperConfig.INSTANCE.rocketReturnDelayMin,
                SwapperConfig.INSTANCE.rocketReturnDelayMax
        );
        timer = 0;
        state = State.WAITING;
    }

    public void tick(class_310 client) {
        if (!SwapperConfig.INSTANCE.rocketEnabled) {
            if (state != State.IDLE) {
                reset(client);
            }

            return;
        }

        if (client.field_1724 == null) {
            reset(client);
            return;
        }

        if (state != State.IDLE && (!client.field_1724.method_6128() || !isWearingElytra(client))) {
            reset(client);
            return;
        }

        if (state == State.BOOSTING) return;

        if (state == State.WAITING) {
            // Pending boosts hold WAITING here; beforeVanillaInput moves it back to BOOSTING.
            if (queuedBoosts > 0) return;

            if (burstGraceTimer > 0) {
                burstGraceTimer--;
                return;
            }

            if (returnTimer > 0) {
                returnTimer--;
                return;
            }

            timer = RandomHelper.randomBetween(
                    SwapperConfig.INSTANCE.rocketSwitchBackDelayMin,
                    SwapperConfig.INSTANCE.rocketSwitchBackDelayMax
            );
            state = State.SWITCHING_BACK;
            return;
        }

        if (state == State.SWITCHING_BACK) {
            if (timer > 0) {
                timer--;
                return;
            }

            if (SwapperConfig.INSTANCE.rocketSwitchBack) {
                reset(client);
            } else {
                // Switch-back disabled: the rocket slot stays selected and only the bookkeeping is
                // cleared, including the grace timer that clearState leaves alone.
                clearState();
                queuedBoosts = 0;
                timer = 0;
                returnTimer = 0;
                burstGraceTimer = 0;
            }
        }
    }

    private void reset(class_310 client) {
        // The previous slot is restored only if one was recorded, so a reset from IDLE leaves the
        // hotbar untouched.
        if (client != null && client.field_1724 != null && previousSlot != -1) {
            client.field_1724.method_31548().method_61496(previousSlot);
        }

        clearState();
    }

    private void clearState() {
        state = State.IDLE;
        previousSlot = -1;
        rocketSlot = -1;
        queuedBoosts = 0;
        timer = 0;
        returnTimer = 0;
    }

    private int findRocketSlot(class_310 client) {
        int bestSlot = -1;
        int biggestStack = 0;

        // Scans hotbar slots 0–8 and keeps the strictly largest rocket stack, so ties go to the
        // lower slot; 16 in slot 2 and 64 in slot 5 picks 5, and no rockets returns -1.
        for (int i = 0; i < 9; i++) {
            class_1799 stack = client.field_1724.method_31548().method_5438(i);

            if (stack.method_31574(class_1802.field_8639) && stack.method_7947() > biggestStack) {
                biggestStack = stack.method_7947();
                bestSlot = i;
            }
        }

        return bestSlot;
    }

    private boolean isWearingElytra(class_310 client) {
        return client.field_1724.method_6118(class_1304.field_6174).method_31574(class_1802.field_8833);
    }
}
