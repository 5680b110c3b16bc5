/*
 * Builds SessionSpec values by mutation: start empty or from an existing spec, add targets,
 * options, callbacks and tags, then call build for a snapshot. Both the copy constructor and build
 * copy targets, callbacks and tags into new containers, so later changes to the builder do not
 * reach a built spec through them. sessionResult is handed over as the same object. Options merge
 * through addOptions, which appends to multi-value groups.
 */
package app.core;

import android.util.ArrayMap;
import android.util.Range;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SessionBuilder {
    /**
     * A set, so adding the same target twice keeps one; build turns it into a list whose order
     * follows the set's iteration, not insertion.
     */
    public final HashSet targets;
    public MutableComponentNode options;
    public int type;
    public CameraCaptureResult sessionResult;
    public Range<Integer> range;
    public final ArrayList<CameraCaptureCallback> callbacks;
    public boolean enabled;
    public MutableTagMap tags;

    public SessionBuilder() {
        this.targets = new HashSet();
        this.options = MutableComponentNode.create();
        // -1 is the starting type until one is set; the copy constructor overwrites it with the
        // spec's.
        this.type = -1;
        this.range = RangeDefaults.DEFAULT_RANGE;
        this.callbacks = new ArrayList();
        this.enabled = false;
        this.tags = MutableTagMap.create();
    }

    public SessionBuilder(SessionSpec spec) {
        this.targets = new HashSet();
        this.options = MutableComponentNode.create();
        this.type = -1;
        this.range = RangeDefaults.DEFAULT_RANGE;
        this.callbacks = new ArrayList();
        this.enabled = false;
        this.tags = MutableTagMap.create();
        this.targets.addAll(spec.targets);
        this.options = MutableComponentNode.from(spec.options);
        this.type = spec.type;
        this.range = spec.range;
        this.callbacks.addAll(spec.callbacks);
        this.enabled = spec.enabled;
        ArrayMap arrayMap = new ArrayMap();
        TagMap specTags = spec.tags;
        // Tags are copied key by key into a fresh ArrayMap so the builder's tag map can change
        // without touching the spec's.
        for (String str : (Set<String>) specTags.map.keySet()) {
            arrayMap.put(str, specTags.map.get(str));
        }
        this.tags = new MutableTagMap(arrayMap);
    }

    public final SessionSpec build() {
        Object typeOption = SessionSpec.TYPE_OPTION;
        ArrayList targetList = new ArrayList(this.targets);
        ComponentNode optionsCopy = ComponentNode.copyOf(this.options);
        int type = this.type;
        Range<Integer> range = this.range;
        ArrayList callbackList = new ArrayList(this.callbacks);
        boolean enabled = this.enabled;
        TagMap emptyTags = TagMap.EMPTY;
        ArrayMap arrayMap = new ArrayMap();
        TagMap currentTags = this.tags;
        for (String str : (Set<String>) currentTags.map.keySet()) {
            arrayMap.put(str, currentTags.map.get(str));
        }
        return new SessionSpec(targetList, optionsCopy, type, range, callbackList, enabled, new TagMap(arrayMap), this.sessionResult);
    }

    public final void addCallbacks(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            addCallback((CameraCaptureCallback) it.next());
        }
    }

    /**
     * Duplicates are detected with equals, so adding a callback twice keeps one entry; the check
     * is linear in the number of callbacks.
     */
    public final void addCallback(CameraCaptureCallback callback) {
        if (this.callbacks.contains(callback)) {
            return;
        }
        this.callbacks.add(callback);
    }

    // Merges the given options; multi-value entries are appended instead of replaced
    public final void addOptions(Node node) {
        Iterator it = ((Set<NodeKey>) node.keys()).iterator();
        while (it.hasNext()) {
            NodeKey key = (NodeKey) it.next();
            ComponentNode componentNode = this.options;
            Object existing = null;
            // If getValue throws IllegalArgumentException, existing stays null and the key is
            // inserted as new.
            try {
                existing = componentNode.getValue(key);
            } catch (IllegalArgumentException unused) {
            }
            Object value = node.getValue(key);
            // When the current value is a group, the incoming value must also be a ValueGroup or
            // the cast fails; its values are appended, e.g. existing [a] plus incoming [b] gives
            // [a, b], and the incoming priority is not used.
            if (existing instanceof ValueGroup) {
                ValueGroup existingGroup = (ValueGroup) existing;
                ValueGroup newGroup = (ValueGroup) value;
                List unmodifiableList = Collections.unmodifiableList(new ArrayList(newGroup.values));
                existingGroup.values.addAll(unmodifiableList);
            } else {
                if (value instanceof ValueGroup) {
                    ValueGroup sourceGroup = (ValueGroup) value;
                    // The incoming group is copied so the builder never holds the caller's list
                    // and later appends cannot alter the source node.
                    ValueGroup copiedGroup = ValueGroup.create();
                    List unmodifiableList2 = Collections.unmodifiableList(new ArrayList(sourceGroup.values));
                    copiedGroup.values.addAll(unmodifiableList2);
                    value = copiedGroup;
                }
                this.options.insert(key, node.getPriority(key), value);
            }
        }
    }
}
