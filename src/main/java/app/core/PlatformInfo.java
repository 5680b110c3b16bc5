package app.core;

/**
 * Facts about the platform the code runs on; Utf8Validator reads FLAGS when Unsafe is fully
 * usable, which only makes sure this class is initialised.
 */
public final class PlatformInfo {
    public static final int FLAGS = 0;
}
