/*
 * Defines a polymorphic coroutine context key whose base key and cast function depend on the
 * integer passed in.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.ContinuationInterceptor;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FallbackFontSpec extends AbstractCoroutineContextKey {
    public FallbackFontSpec(int i) {
        // A value of 1 selects CoroutineDispatcher.Key with typeTwoFilter; every other value
        // selects ContinuationInterceptor.Key with typeOneFilter.
        super(i != 1 ? ContinuationInterceptor.Key : CoroutineDispatcher.Key, i != 1 ? TypeFilterFunction.typeOneFilter : TypeFilterFunction.typeTwoFilter);
    }
}
