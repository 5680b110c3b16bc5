/*
 * Takes shallow copies of four SolverContext maps, so later puts or removes on either side leave
 * the other untouched; the values themselves stay shared.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class HandlerMaps {
    public final HashMap byClass;
    public final HashMap byId;
    public final HashMap byName;
    public final HashMap byTag;

    public HandlerMaps(SolverContext solverContext) {
        this.byClass = new HashMap((Map) solverContext.classMap);
        this.byName = new HashMap((Map) solverContext.nameMap);
        this.byTag = new HashMap((Map) solverContext.tagMap);
        this.byId = new HashMap((Map) solverContext.idMap);
    }
}
