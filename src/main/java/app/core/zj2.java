package app.core;

/**
 * The value ExecutorBundle keeps as its resolver.
 */
public class zj2 {
}
