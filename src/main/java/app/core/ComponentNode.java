/*
 * Copies each option of another Node into two insertion-ordered maps, one of values and one of
 * priorities, keyed by the same NodeKey. copyOf makes an empty node and runs putAll. The getters
 * read the maps back and throw IllegalArgumentException for a key never copied.
 */
package app.core;

import androidx.camera.core.impl.Config;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Node whose options are copied in when it is made.
 */
public class ComponentNode implements Node {
    /**
     * putAll gives both maps the same keys in the same order, so keys(), read from values, also
     * lists the priorities' keys.
     */
    public final LinkedHashMap values = new LinkedHashMap();
    public final LinkedHashMap priorities = new LinkedHashMap();

    public static ComponentNode copyOf(Node node) {
        ComponentNode copy = new ComponentNode();
        copy.putAll(node);
        return copy;
    }

    public final void putAll(Node node) {
        for (Object key : node.keys()) {
            NodeKey nodeKey = (NodeKey) key;
            this.values.put(nodeKey, node.getValue(nodeKey));
            this.priorities.put(nodeKey, node.getPriority(nodeKey));
        }
    }

    @Override
    public final Set keys() {
        return this.values.keySet();
    }

    @Override
    public final Object getValue(NodeKey key) {
        // This checks containsKey rather than testing get for null, so an option stored with a
        // null value is returned instead of rejected.
        if (!this.values.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return this.values.get(key);
    }

    @Override
    public final Config.OptionPriority getPriority(NodeKey key) {
        if (!this.priorities.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return (Config.OptionPriority) this.priorities.get(key);
    }
}
