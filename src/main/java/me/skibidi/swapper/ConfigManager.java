/*
 * Declares an empty public class with no fields or methods.
 */
package me.skibidi.swapper;

public class ConfigManager {

}
