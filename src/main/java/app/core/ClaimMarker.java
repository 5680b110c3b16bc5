package app.core;

/**
 * A named sentinel object: compared by identity, its name shows only in toString.
 */
public final class ClaimMarker {
    public final String symbol;

    public ClaimMarker(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public final String toString() {
        return "<" + this.symbol + ">";
    }
}
