package app.core;

/**
 * A named trace that marks begin and end of a section with a delay, and is flushed and closed;
 * NoOpTrace is the disabled one.
 */
public abstract class TraceBase {
    public final String tag;

    public TraceBase(String tag) {
        this.tag = tag;
    }

    public abstract void begin(long delay);

    public abstract void end(long delay);

    public abstract void flush();

    public abstract void close();
}
