/*
 * Groups constraint widgets into chains that can merge into one another and measures a chain's
 * extent with a LinearSystem. mergeInto and propagateChain move widgets into a linked chain and
 * stamp each widget's horizontal or vertical group with that chain's id. measureChain solves the
 * widgets' shared parent container, fills chainItems with one WidgetMeasurer per widget, and
 * returns the container's span. The system is reset after solving, so its values are only valid
 * during the call.
 */
package app.core;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.Chain;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConstraintChain {
    /**
     * Filled by measureChain, one WidgetMeasurer per widget in list order; replaced on every call.
     */
    public ArrayList chainItems;
    public int id;
    /**
     * -1 means the chain is not linked; propagateChain sets it to the target chain's id.
     */
    public int linkedId;
    /**
     * 0 horizontal and 1 vertical; toString also names 2 as both.
     */
    public int orientation;
    public ArrayList widgets;

    public static int sIdCounter;

    /**
     * Copies this chain's widgets into every chain in the list whose id equals linkedId. A chain
     * with no widgets removes itself from the list instead.
     */
    public final void mergeInto(ArrayList chains) {
        int size = this.widgets.size();
        if (this.linkedId != -1 && size > 0) {
            for (int i = 0; i < chains.size(); i++) {
                ConstraintChain chain = (ConstraintChain) chains.get(i);
                if (this.linkedId == chain.id) {
                    propagateChain(this.orientation, chain);
                }
            }
        }
        if (size == 0) {
            chains.remove(this);
        }
    }

    public final int measureChain(LinearSystem system, int orientation) {
        ArrayList chainWidgets = this.widgets;
        int numWidgets = chainWidgets.size();
        // An empty chain measures 0 and leaves chainItems unchanged.
        if (numWidgets == 0) return 0;

        ConstraintWidget firstWidget = (ConstraintWidget) chainWidgets.get(0);
        // The first widget's parent is taken as the container for all widgets, so every widget is
        // expected to share that parent.
        ConstraintWidgetContainer container = (ConstraintWidgetContainer) firstWidget.getParent();

        system.reset();
        container.addToSolver(system, false);
        for (int i = 0; i < chainWidgets.size(); i++) {
            ConstraintWidget w = (ConstraintWidget) chainWidgets.get(i);
            w.addToSolver(system, false);
        }

        // Chain constraints are only applied when the container actually holds chains in the
        // requested orientation.
        if (orientation == 0 && container.mHorizontalChainsSize > 0) {
            Chain.applyChainConstraints(container, system, chainWidgets, 0);
        }
        if (orientation == 1 && container.mVerticalChainsSize > 0) {
            Chain.applyChainConstraints(container, system, chainWidgets, 1);
        }

        try {
            // A solver failure is printed and swallowed; the span is still read from whatever
            // values the system holds.
            system.minimize();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        this.chainItems = new ArrayList();
        for (int i = 0; i < chainWidgets.size(); i++) {
            ConstraintWidget child = (ConstraintWidget) chainWidgets.get(i);
            // Each measurer is built while the solved system is still populated, before the reset
            // below.
            WidgetMeasurer wm = new WidgetMeasurer(this, child, system, orientation);
            this.chainItems.add(wm);
        }

        int start, end;
        // Any orientation other than 0 reads top and bottom. Example: left 0 and right 480 give
        // 480.
        if (orientation == 0) {
            start = system.getObjectVariableValue(container.mLeft);
            end = system.getObjectVariableValue(container.mRight);
            system.reset();
            return end - start;
        } else {
            start = system.getObjectVariableValue(container.mTop);
            end = system.getObjectVariableValue(container.mBottom);
            system.reset();
            return end - start;
        }
    }

    public final void propagateChain(int orientation, ConstraintChain chain) {
        Iterator w = this.widgets.iterator();
        while (w.hasNext()) {
            ConstraintWidget widget = (ConstraintWidget) w.next();
            ArrayList chainList = chain.widgets;
            // contains keeps each widget from being added twice when chains are merged more than
            // once.
            if (!chainList.contains(widget)) {
                chainList.add(widget);
            }
            int chainId = chain.id;
            if (orientation == 0) {
                // Horizontal chains write horizontalGroup; every other orientation writes
                // verticalGroup.
                widget.horizontalGroup = chainId;
            } else {
                widget.verticalGroup = chainId;
            }
        }
        this.linkedId = chain.id;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int orientation = this.orientation;
        sb.append(orientation == 0 ? "Horizontal" : orientation == 1 ? "Vertical" : orientation == 2 ? "Both" : "Unknown");
        sb.append(" [");
        // Preconditions2.appendWithId gets the builder, id and "] <"; each widget's debug name is
        // then added with a leading space, and appendSuffix closes with " >".
        String result = Preconditions2.appendWithId(sb, this.id, "] <");
        Iterator w = this.widgets.iterator();
        while (w.hasNext()) {
            ConstraintWidget widget = (ConstraintWidget) w.next();
            result = result + " " + widget.getDebugName();
        }
        return Preconditions2.appendSuffix(result, " >");
    }
}
