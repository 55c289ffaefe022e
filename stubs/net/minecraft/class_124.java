// Stand-in for Minecraft's text formatting codes the mod uses; not the real game.
package net.minecraft;

public enum class_124 {
    field_1060,
    field_1061,
    field_1054,
    field_1067,
    field_1080
}
