/*
 * An abstract base that is both a ThrowableHandler and a Kotlin Function1, leaving onError to
 * subclasses.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public abstract class ErrorCallback2 implements ThrowableHandler, Function1 {
    public abstract void onError(Throwable error);
}
