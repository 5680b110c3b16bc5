/*
 * Reports and toggles bit 8192 of the decor view's system UI visibility. The window field and the
 * add/clear helpers come from SystemUiFlagsController.
 */
package app.core;

import android.view.Window;

public class ImmersiveModeController extends SystemUiFlagsController {
    @Override
    public final boolean isImmersiveMode() {
        // True whenever bit 8192 is set, whatever the other bits are.
        return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }

    @Override
    public final void setImmersiveMode(boolean z) {
        // Enabling also clears window flag 67108864 and adds the sign-bit flag before setting the
        // bit. Disabling only clears bit 8192 and leaves window flags unchanged.
        if (z) {
            this.window.clearFlags(67108864);
            this.window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(8192);
            return;
        }
        clearSystemUiFlags(8192);
    }

    public ImmersiveModeController(Window window, EventListener2 eventListener2) {
        super(window, eventListener2);
    }
}
