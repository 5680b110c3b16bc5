package app.core;

public interface ValueHolder2 extends ObservableStream {
    Object getValue();
}
