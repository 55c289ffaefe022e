// Stand-in for Minecraft's mouse input: which button, with which modifiers; not the real game.
package net.minecraft;

public record class_11910(int button, int modifiers) {}
