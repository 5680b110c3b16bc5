package app.core;

/**
 * Constant order sets the ordinals, so reordering or inserting constants changes any ordinal
 * stored or compared elsewhere.
 */
public enum NetworkType {
    /**
     * A network is not required for this work.
     */
    NOT_REQUIRED,
    /**
     * Any working network connection is required for this work.
     */
    CONNECTED,
    /**
     * An unmetered network connection is required for this work.
     */
    UNMETERED,
    /**
     * A non-roaming network connection is required for this work.
     */
    NOT_ROAMING,
    /**
     * A metered network connection is required for this work.
     */
    METERED,
    /**
     * A temporarily unmetered network connection is required for this work.
     */
    TEMPORARILY_UNMETERED
}
