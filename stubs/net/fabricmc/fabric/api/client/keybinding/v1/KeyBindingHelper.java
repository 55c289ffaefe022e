// Stand-in for Fabric API's key binding registration; not the real Fabric API.
// A key binding is known by its translation key once made (class_304), so there is nothing more to add.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    private KeyBindingHelper() {}

    public static class_304 registerKeyBinding(class_304 keyBinding) {
        return keyBinding;
    }
}
