package app.core;

/**
 * The second kind of action; the store keeps only its payload.
 */
public class ActionTypeTwo extends PlaceholderBase {
    public final Object payload;

    public ActionTypeTwo(Object payload) {
        this.payload = payload;
    }
}
