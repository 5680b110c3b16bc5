package app.core;

/**
 * Collects a Triple's three values before it is built; the Triple constructor casts each to its
 * type (session an EventData, count an Integer, payload a LongBundle).
 */
public final class TripleBuilder {
    public Object session;
    public Object count;
    public Object payload;
}
