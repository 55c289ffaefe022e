// Stand-in for Minecraft's text renderer; the renderer isn't rebuilt. Not the real game.
package net.minecraft;

public class class_327 {}
