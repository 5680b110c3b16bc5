package app.core;

import java.util.ArrayList;

/**
 * Collects the widgets LayoutAnchor reaches through its dependents.
 */
public final class SolverHelper {
    private SolverHelper() {
    }

    /**
     * Adds the widget to the list once; the orientation and chain it is collected for are not
     * needed for that.
     */
    public static void addToSolver(LayoutWidget widget, int orientation, ArrayList list, ConstraintChain chain) {
        if (!list.contains(widget)) {
            list.add(widget);
        }
    }
}
