package app.core;

/**
 * An enum constant that carries the number it is stored under.
 */
public interface NumberedEnum {
    int getValue();
}
