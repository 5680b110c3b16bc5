package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The saved-state handles of a view-model owner, by key (Il1IlI).
 */
public final class l92 {
    public final Map Il1IlI = new LinkedHashMap();
}
