package app.core;

/**
 * What a back gesture is handed to once BackCallbackCompat has registered it with the window's
 * back dispatcher.
 */
public interface BackEventHandler {
    boolean onBackPressed();
}
