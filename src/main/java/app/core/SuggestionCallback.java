/*
 * Abstract callback for a selected suggestion item and for text changes.
 */
package app.core;

public abstract class SuggestionCallback {
    public abstract void onSuggestionSelected(CallbackResult item);
    public abstract void onTextChanged(int s, CharSequence start);
}
