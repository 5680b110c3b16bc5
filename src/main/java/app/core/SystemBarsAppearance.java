/*
 * Static helpers that set or clear one appearance bit, either 8 or 16, on a
 * WindowInsetsController.
 */
package app.core;

import android.view.WindowInsetsController;

public abstract class SystemBarsAppearance {
    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // The second argument is the mask, so only that bit changes: a value of 0 clears it and a
        // value equal to the mask sets it.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}
