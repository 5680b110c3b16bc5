package app.core;

/**
 * Tells whether an int code (an enum number of a proto message) is one the reader accepts.
 */
public interface FlagPredicate {
    boolean accepts(int code);
}
