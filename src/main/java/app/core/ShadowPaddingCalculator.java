package app.core;

/**
 * Padding a card needs around its content for a shadow of the given size; with insetForRadius the
 * part of the corner radius outside the inscribed 45-degree line is added as well.
 */
public abstract class ShadowPaddingCalculator {
    public static final double COS_45 = Math.cos(Math.toRadians(45));

    public static float verticalPadding(float shadowSize, float radius, boolean insetForRadius) {
        // The shadow is offset downwards, so the vertical padding is one and a half times its size.
        return insetForRadius ? (float) ((shadowSize * 1.5f) + ((1 - COS_45) * radius)) : shadowSize * 1.5f;
    }

    public static float horizontalPadding(float shadowSize, float radius, boolean insetForRadius) {
        return insetForRadius ? (float) (shadowSize + ((1 - COS_45) * radius)) : shadowSize;
    }
}
