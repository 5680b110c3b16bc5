package app.core;

/**
 * Posting the exchange failed; message is shown to the user.
 */
public final class ExchangeFailed extends BaseInstance {
    public final String message;

    public ExchangeFailed(String message) {
        this.message = message;
    }
}
