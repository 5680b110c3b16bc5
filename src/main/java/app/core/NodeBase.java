package app.core;

import kotlinx.coroutines.internal.Symbol;

/**
 * A step on a node of a linked queue: prepare checks whether it may go ahead (null when it may,
 * otherwise a marker saying why not) and complete finishes it, given the failure, if any.
 */
public abstract class NodeBase {
    public abstract Symbol prepare(Object affected);

    public abstract void complete(Object affected, Object failure);
}
