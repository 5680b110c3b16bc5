package app.core;

public abstract class AbstractElementSource implements ComponentMarker {
	public AbstractElementSource() {}
}
