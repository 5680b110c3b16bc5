package app.core;

public final class NoOpTrace extends TraceBase {
    public static final NoOpTrace DISABLED = new NoOpTrace("unusedTag");

    public NoOpTrace(String tag) {
        super(tag);
    }

    @Override 
    public final void begin(long delay) {
        /*
        empty method body
         */
    }

    @Override 
    public final void flush() {
        /*
        empty method body
         */
    }

    @Override 
    public final void close() {
        /*
        empty method body
         */
    }

    @Override 
    public final void end(long delay) {
        /*
        empty method body
         */
    }

}
