/*
 * A ComponentNode that can be built up after it is made: from starts with another Node's options
 * through putAll, and insert stores a value and its priority under one key.
 */
package app.core;

import androidx.camera.core.impl.Config;

/**
 * ComponentNode that takes new options after it is made.
 */
public final class MutableComponentNode extends ComponentNode {

    public static MutableComponentNode create() {
        return new MutableComponentNode();
    }

    public static MutableComponentNode from(Node node) {
        MutableComponentNode copy = new MutableComponentNode();
        copy.putAll(node);
        return copy;
    }

    public final void insert(NodeKey key, Config.OptionPriority priority, Object value) {
        this.values.put(key, value);
        this.priorities.put(key, priority);
    }
}
