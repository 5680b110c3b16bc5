/*
 * Three priority constants whose ordinals follow declaration order, so DEFAULT is 0 and HIGHEST is
 * 2.
 */
package app.core;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
