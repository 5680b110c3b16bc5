package app.core;

import kotlin.Unit;

/**
 * Kotlin's Unit under its short name: Il1lIl is Unit.INSTANCE.
 */
public final class pr2 {
    public static final Unit Il1lIl = Unit.INSTANCE;

    private pr2() {
    }
}
