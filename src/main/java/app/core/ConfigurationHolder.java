/*
 * Groups the mutable state for a session setup: four public lists, an insertion-ordered key set
 * and its own SessionBuilder. The input configuration stays null until a caller assigns one.
 * Callers add to the final collections directly, because only the references are fixed.
 */
package app.core;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class ConfigurationHolder {
    /**
     * Because this is a LinkedHashSet, keys keep their insertion order and a duplicate key is
     * dropped without changing its position.
     */
    public final LinkedHashSet pendingKeys;
    public final SessionBuilder stateMachine;
    public final ArrayList outputs = new ArrayList();
    public final ArrayList inputs = new ArrayList();
    public final ArrayList surfaces = new ArrayList();
    public final ArrayList callbacks = new ArrayList();
    public InputConfiguration inputConfiguration = null;

    public ConfigurationHolder() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.pendingKeys = linkedHashSet;
        this.stateMachine = new SessionBuilder();
    }
}
