// Stand-in for Minecraft's narration builder; narration isn't rebuilt. Not the real game.
package net.minecraft;

public interface class_6382 {}
