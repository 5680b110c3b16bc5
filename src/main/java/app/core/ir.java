package app.core;

/**
 * A request waiting for the outcome of work started for it.
 */
public class ir {
}
