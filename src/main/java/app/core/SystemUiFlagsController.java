/*
 * Adjusts a window's system UI visibility flags on its decor view, on top of a MigrationHelper
 * built with 5. addSystemUiFlags ORs bits into the current flags and clearSystemUiFlags masks them
 * out; both leave all other bits untouched.
 */
package app.core;

import android.view.View;
import android.view.Window;

public abstract class SystemUiFlagsController extends MigrationHelper {
    public final EventListener2 callback;
    public final Window window;

    public SystemUiFlagsController(Window window, EventListener2 eventListener2) {
        super(5);
        this.window = window;
        this.callback = eventListener2;
    }

    @Override // app.core.MigrationHelper
    public final void onReset() {
        // Walks the bit values 1, 2, 4 … 256 and acts on each one present in the constant mask 8;
        // that bit hands the reset to the callback's delegate, cast to AccountingStore.
        int i = 1;
        while (true) {
            if (i > 256) {
                return;
            }
            if ((8 & i) != 0) {
                if (i == 1) {
                    clearSystemUiFlags(4);
                    this.window.clearFlags(1024);
                } else if (i == 2) {
                    clearSystemUiFlags(2);
                } else if (i == 8) {
                    ((AccountingStore) this.callback.delegate).onReset();
                }
            }
            i <<= 1;
        }
    }

    public final void addSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(i | decorView.getSystemUiVisibility());
    }

    public final void clearSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        // Clearing 4 from flags 6 gives 6 & ~4 = 2.
        decorView.setSystemUiVisibility((~i) & decorView.getSystemUiVisibility());
    }
}
