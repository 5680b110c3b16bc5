package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The four handler maps HandlerMaps copies: by class, by name, by tag and by id. (ObjectiveRow and
 * StreamSharingCase, still listed, use the name SolverContext for unrelated things; ResultHolder's
 * is a ResultItemList.)
 */
public final class SolverContext {
    public final Map classMap = new HashMap();
    public final Map nameMap = new HashMap();
    public final Map tagMap = new HashMap();
    public final Map idMap = new HashMap();
}
