/*
 * Passes font variation and uniform auto-size settings straight to the TextView methods of the
 * same purpose. These TextView methods exist from API level 26 onward.
 */
package app.core;

import android.widget.TextView;

public abstract class TextAutoSizeCompat {
    public static boolean applyFontVariation(TextView textView, String fontVariationSettings) {
        return textView.setFontVariationSettings(fontVariationSettings);
    }

    public static int getAutoSizeGranularity(TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    /**
     * The last argument is the unit that the min, max and step sizes are given in.
     */
    public static void setAutoSizeUniform(TextView textView, int autoSizeMinTextSize, int autoSizeMaxTextSize, int autoSizeStepGranularity, int i) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(autoSizeMinTextSize, autoSizeMaxTextSize, autoSizeStepGranularity, i);
    }

    /**
     * presetSizes are read in the unit given by the last argument.
     */
    public static void setAutoSizePresetSizes(TextView textView, int[] presetSizes, int i) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, i);
    }
}
