package app.core;

import androidx.camera.core.impl.Config;

import java.util.Set;

/**
 * Options keyed by NodeKey, each with the priority it was inserted with.
 */
public interface Node {
    Set keys();

    /** Throws IllegalArgumentException for a key this node doesn't hold. */
    Object getValue(NodeKey key);

    Config.OptionPriority getPriority(NodeKey key);
}
