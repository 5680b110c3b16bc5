package app.core;

import kotlin.coroutines.CoroutineContext.Key;

import kotlin.coroutines.CoroutineContext;

/**
 * Extends CoroutineContext with access to the object's Key.
 */
public interface KeyProvider extends CoroutineContext {
    Key getKey();
}
