/*
 * Builds a WindowInsetsCompat by writing insets into a platform WindowInsets.Builder. Each
 * overridden HandlerChain callback takes an InsetsValue and sets one category: tappable, mandatory
 * system gesture, system gesture, stable or system window. getFactory calls dispatch before
 * building, so any writes it triggers land in the result, then wraps the built insets and copies
 * this chain's handlers onto it.
 */
package app.core;

import androidx.core.view.WindowInsetsCompat;

import android.view.WindowInsets;

public class WindowInsetsCompatBuilder extends HandlerChain {
    public final WindowInsets.Builder builder;

    public WindowInsetsCompatBuilder() {
        this.builder = WindowInsetsBuilderHelper.createBuilder();
    }

    @Override
    public void onCreate(InsetsValue h) {
        ApiHelper.setTappableInsets(this.builder, h.getInsets());
    }

    @Override
    public void onPause(InsetsValue h) {
        WindowInsetsBuilderHelper.setMandatorySystemGestureInsets(this.builder, h.getInsets());
    }

    @Override
    public WindowInsetsCompat getFactory() {
        dispatch();
        WindowInsetsCompat windowInsetsCompatOf = WindowInsetsCompat.of((WindowInsets) null, this.builder.build());
        // The handlers are copied onto the new instance's insetsValue after wrapping, so the
        // result carries the same handler set as this builder.
        windowInsetsCompatOf.insetsValue.setHandlers(this.handlers);
        return windowInsetsCompatOf;
    }

    @Override
    public void onResume(InsetsValue h) {
        WindowInsetsBuilderHelper.setSystemGestureInsets(this.builder, h.getInsets());
    }

    @Override
    public void onDestroy(InsetsValue h) {
        WindowInsetsBuilderHelper.setStableInsets(this.builder, h.getInsets());
    }

    @Override
    public void onStop(InsetsValue h) {
        WindowInsetsBuilderHelper.setSystemWindowInsets(this.builder, h.getInsets());
    }

    /**
     * Seeds the builder from the given instance's platform insets when present; otherwise it
     * starts from a blank builder, as the no-argument constructor does.
     */
    public WindowInsetsCompatBuilder(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
        WindowInsets windowInsetsCompatOf = windowInsetsCompat.getPlatformWindowInsets();
        this.builder = windowInsetsCompatOf != null ? WindowInsetsBuilderHelper.createBuilderFrom(windowInsetsCompatOf) : WindowInsetsBuilderHelper.createBuilder();
    }
}
