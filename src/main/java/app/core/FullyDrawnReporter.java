package app.core;

import androidx.activity.ComponentActivity;

/**
 * Reports the activity as fully drawn when invoked, and always returns null.
 */
public final class FullyDrawnReporter implements DateSetCallback {
    public final ComponentActivity activity;

    public FullyDrawnReporter(final ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object reportFullyDrawn() {
        int i = ComponentActivity.C;
        this.activity.reportFullyDrawn();
        return null;
    }
}
