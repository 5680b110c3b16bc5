/*
 * Continuation that can also be completed with a value, cancelled with a cause, claimed with a
 * value and handler that returns a Symbol, or given an m70.
 */
package app.core;

import kotlinx.coroutines.internal.Symbol;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import app.core.m70;

public interface MessageCallback extends Continuation {
    void complete(Object value);

    boolean cancel(Throwable cause);

    Symbol tryClaim(Object value, Function1 handler);

    void handle(m70 value);
}
