package app.core;

/**
 * A use case's configuration, as Encoder2 unpacks it into a SessionBuilder.
 */
public interface ComponentFacade {
}
