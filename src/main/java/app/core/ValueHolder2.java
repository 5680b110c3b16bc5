/*
 * A SharedFlow that also exposes a current value through getValue.
 */
package app.core;

import kotlinx.coroutines.flow.SharedFlow;

public interface ValueHolder2 extends SharedFlow {
    Object getValue();
}
