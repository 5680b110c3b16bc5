package app.core;

/**
 * The six values a LongBundle is built from, each a Long or null.
 */
public final class LongBundleBuilder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
}
