package me.skibidi.swapper.mixin;

import net.minecraft.class_11910;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Allows us to re-enter the mouse button handler of {@link class_312}.
 */
@Mixin(class_312.class)
public interface MouseInvoker {
    /**
     * Mixin generates this body calling method_1601, so parameter types must match its signature
     * exactly.
     */
    @Invoker("method_1601")
    void swapper$invokeMouseButton(long window, class_11910 buttonInfo, int action);
}
