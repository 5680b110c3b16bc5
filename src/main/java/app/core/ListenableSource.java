package app.core;

public interface ListenableSource extends Sink {
}
