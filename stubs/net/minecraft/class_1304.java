// Stand-in for Minecraft's equipment slots: the chest slot the mod reads; not the real game.
package net.minecraft;

public enum class_1304 {
    field_6174
}
