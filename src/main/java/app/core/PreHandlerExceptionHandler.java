/*
 * Provides a coroutine exception-handler context element that forwards uncaught throwables to the
 * platform thread pre-handler, on Android API levels 26 and 27 only. The pre-handler method is
 * found by reflection on first use and cached in a volatile field, where the instance itself marks
 * the not-yet-looked-up state. On other API levels, or when the method is missing, is not public
 * static, or returns no handler, dispatch does nothing.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements Marker9 {
    /**
     * Holds this (not looked up yet), a Method, or null (lookup failed); it is volatile so a
     * result cached by one thread is seen by others.
     */
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        // Registers under CoroutineExceptionHandler.Key, so this element fills the
        // exception-handler slot of a coroutine context.
        super(CoroutineExceptionHandler.Key);
        _preHandler = this;
    }

    public void dispatchUncaught(CoroutineContext context, Throwable t) throws IllegalAccessException, InvocationTargetException {
        Method method;
        Object invoke;
        // The pre-handler is only looked up on API 26 and 27.
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 28) {
            return;
        }
        Object preHandler = this._preHandler;
        // Once the field is no longer this, the cached value is used, including null, so a failed
        // lookup is never retried.
        if (preHandler != this) {
            method = (Method) preHandler;
        } else {
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // Only a public static method is accepted, because it is invoked below with a null
                // receiver.
                if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            } catch (Throwable unused) {
                method = null;
            }
            // Concurrent first calls may each do the lookup; each one writes its own outcome here.
            this._preHandler = method;
        }
        if (method != null) {
            invoke = method.invoke(null);
        } else {
            invoke = null;
        }
        // A return value that is not a handler is treated the same as no handler.
        if (!(invoke instanceof Thread.UncaughtExceptionHandler)) {
            invoke = null;
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
        if (uncaughtExceptionHandler != null) {
            // The handler is given the calling thread along with the throwable; the coroutine
            // context is not used.
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
        }
    }
}
