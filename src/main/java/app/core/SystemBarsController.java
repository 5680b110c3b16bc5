/*
 * Switches system bar appearance through a WindowInsetsController and, when a window is attached,
 * also through the decor view's system UI visibility bits. setEnabledFlag pairs bit 8192 with the
 * light navigation bar setting, and setVisibleFlag pairs bit 16 with the light status bar setting.
 * window may be null, in which case only the controller is updated.
 */
package app.core;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class SystemBarsController extends MigrationHelper {
    public final WindowInsetsController insetsController;
    public final EventListener2 host;
    public Window window;

    public SystemBarsController(WindowInsetsController windowInsetsController, EventListener2 eventListener) {
        super(5);
        this.insetsController = windowInsetsController;
        this.host = eventListener;
    }

    @Override
    public final void setEnabledFlag(boolean isEnabled) {
        Window w = this.window;
        WindowInsetsController controller = this.insetsController;
        if (isEnabled) {
            if (w != null) {
                View decorView = w.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            }
            SystemBarsAppearance.setLightNavigationBars(controller);
        } else {
            if (w != null) {
                View decorView2 = w.getDecorView();
                // -8193 is the complement of 8192, so the AND clears only that bit and keeps every
                // other visibility flag.
                decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -8193);
            }
            SystemBarsAppearance.clearLightNavigationBars(controller);
        }
    }

    @Override
    public final boolean isSupported() {
        // Returns true only when bit 8 is set in the controller's current appearance.
        return (this.insetsController.getSystemBarsAppearance() & 8) != 0;
    }

    @Override
    public final void onReset() {
        ((KeyboardController) this.host.store).show();
        // The host's store must be a KeyboardController and is shown first; the controller's show
        // is then called with an empty type mask.
        this.insetsController.show(0);
    }

    @Override
    public final void setVisibleFlag(boolean isVisible) {
        Window w = this.window;
        WindowInsetsController controller = this.insetsController;
        if (isVisible) {
            if (w != null) {
                View decorView = w.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            }
            SystemBarsAppearance.setLightStatusBars(controller);
        } else {
            if (w != null) {
                View decorView2 = w.getDecorView();
                // -17 is the complement of 16, so only that bit is cleared.
                decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -17);
            }
            SystemBarsAppearance.clearLightStatusBars(controller);
        }
    }
}
