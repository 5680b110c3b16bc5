package app.core;

public final class DefaultMultimap extends EventCounter {
    public DefaultMultimap() {
        super(new BackingMap());
    }
}
