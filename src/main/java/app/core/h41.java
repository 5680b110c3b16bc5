package app.core;

/**
 * A value held in one slot of a HandlerChain. merge merges two values into one that holds both,
 * first then second; a new h41 holds neither.
 */
public class h41 {
    public final h41 first;
    public final h41 second;

    public h41() {
        this(null, null);
    }

    private h41(h41 first, h41 second) {
        this.first = first;
        this.second = second;
    }

    public static h41 merge(h41 first, h41 second) {
        return new h41(first, second);
    }
}
