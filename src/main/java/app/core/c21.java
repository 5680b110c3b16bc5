package app.core;

/**
 * The analyzer a ClosableWrapper holds weakly.
 */
public class c21 {
}
