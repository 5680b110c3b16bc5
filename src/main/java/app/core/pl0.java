package app.core;

/**
 * The value ExecutorBundle keeps as its closeable.
 */
public class pl0 {
}
