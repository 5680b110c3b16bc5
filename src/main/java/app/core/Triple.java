/*
 * Copies three builder values into final fields, casting each; a value of the wrong type throws
 * ClassCastException.
 */
package app.core;

public final class Triple {

    public final EventData session;
    public final Integer count;
    public final LongBundle payload;

    public Triple(TripleBuilder builder) {
        this.session = (EventData) builder.session;
        this.count = (Integer) builder.count;
        this.payload = (LongBundle) builder.payload;
    }
}
