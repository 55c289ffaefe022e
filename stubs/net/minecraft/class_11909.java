// Stand-in for Minecraft's mouse click: where it is; not the real game.
package net.minecraft;

public record class_11909(double comp_4798, double y) {}
