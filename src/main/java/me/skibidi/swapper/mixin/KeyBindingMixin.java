/*
 * Intercepts method_1436 on every key binding at its start, but acts only for the client's
 * field_1904 binding. When InputController.consumeUse() returns true, the call returns true
 * without running the original body; in all other cases the original runs unchanged.
 */
package me.skibidi.swapper.mixin;

import me.skibidi.swapper.InputController;

import net.minecraft.class_304;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_304.class)
public abstract class KeyBindingMixin {

    // Reports the use key as pressed when a queued use is pending
    @Inject(method = "method_1436", at = @At("HEAD"), cancellable = true)
    private void swapper$triggerQueuedUse(CallbackInfoReturnable<Boolean> cir) {
        // The double cast is needed because the mixin class is not declared as a subtype of the
        // target.
        class_304 self = (class_304) (Object) this;
        class_310 client = class_310.method_1551();

        // Identity comparison limits the effect to that one binding; the null checks cover calls
        // made before the client or its options exist.
        if (client != null && client.field_1690 != null && self == client.field_1690.field_1904) {
            // consumeUse is reached only for the matching binding, so other bindings never use up
            // a pending use.
            if (InputController.consumeUse()) {
                cir.setReturnValue(true);
            }
        }
    }
}
