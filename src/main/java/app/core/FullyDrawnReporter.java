/*
 * Zero-argument function that, when invoked, tells the given activity it is fully drawn and then
 * returns null.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

public final class FullyDrawnReporter implements Function0 {
    public final ComponentActivity activity;

    public FullyDrawnReporter(final ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
