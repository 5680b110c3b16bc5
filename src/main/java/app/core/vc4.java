package app.core;

import java.util.Objects;

/**
 * Object helpers: IlI1lI is null-safe equality.
 */
public final class vc4 {
    private vc4() {
    }

    public static boolean IlI1lI(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
