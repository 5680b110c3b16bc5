package app.core;

/**
 * The value MessageCallback.handle takes.
 */
public class m70 {
}
