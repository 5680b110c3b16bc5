/*
 * Holds one constant id, set to zero in a static initializer.
 */
package app.core;

import java.util.HashMap;

abstract public class Defaults {


    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        new HashMap<>();
    }
}
