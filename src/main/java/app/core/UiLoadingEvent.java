package app.core;

/**
 * Save state of the invoice screen while an invoice is being posted: the save button is
 * disabled and the progress bar shows.
 */
public final class UiLoadingEvent extends BaseAbstractConfig {
    public static final UiLoadingEvent INSTANCE = new UiLoadingEvent();
}
