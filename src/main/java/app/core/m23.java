package app.core;

/**
 * The value ExecutorBundle keeps as its marker.
 */
public class m23 {
}
