package app.core;

public abstract class AbstractPlaceholder {
}
