package app.core;

/**
 * Says whether an int is one of the values a field accepts (an enum's known numbers).
 */
public interface IntPredicate {
    boolean isValid(int value);
}
