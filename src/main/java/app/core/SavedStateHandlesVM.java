package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The saved-state handles of a view-model owner, by key.
 */
public final class SavedStateHandlesVM {
    public final Map handles = new LinkedHashMap();
}
