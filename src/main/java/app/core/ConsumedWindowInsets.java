/*
 * Window insets wrapper backed by the platform WindowInsets; its CONSUMED constant wraps the
 * platform's consumed insets.
 */
package app.core;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.WindowInsets;

public final class ConsumedWindowInsets extends PlatformInsetsImpl {
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.create(null, WindowInsets.CONSUMED);

    public ConsumedWindowInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override // app.core.PlatformInsetsImpl
    public InsetsValue getInsets(int i) {
        // Converts the compat type mask to platform types, reads those insets from the platform
        // object and wraps them as an InsetsValue.
        return InsetsValue.of(this.platformInsets.getInsets(WindowInsetsTypes.toPlatformTypes(i)));
    }

    /**
     * Has no effect here; the view is not stored.
     */
    @Override // app.core.PlatformInsetsImpl
    public final void setRootView(View view) {
    }
}
