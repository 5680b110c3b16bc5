package app.core;

/**
 * The suggestion SuggestionCallback.onSuggestionSelected receives.
 */
public class CallbackResult {
}
