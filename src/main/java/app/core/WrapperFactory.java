package app.core;

/**
 * Builds a wrapper primitive of getKeyClass over a state of primitives of getInputClass.
 */
public interface WrapperFactory {
    Class getKeyClass();

    Object createKey(StateStore state);

    Class getInputClass();
}
