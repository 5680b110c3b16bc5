package app.core;

public class DefaultCallback implements ComponentMarker {
}
