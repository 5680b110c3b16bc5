/*
 * Represents one side or point of a layout widget and its link to an anchor on another widget.
 * Links are kept on both ends: tryConnect stores the target and adds this anchor to the target's
 * dependents, reset removes it, and addToSolver walks the dependents to send their widgets to the
 * solver. isValidConnection limits which type pairs may link, and getFinalMargin chooses the
 * normal or gone margin by visibility.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LayoutAnchor {
    public int margin;
    public final LayoutWidget owner;
    /**
     * Anchors linked to this one. The set is created on the first incoming link and set back to
     * null when the last one resets, so readers must allow null.
     */
    public HashSet dependents = null;
    public LayoutAnchor target;
    public final int type;
    public boolean hasMargin;
    public int resolvedOffset = 0;
    /**
     * Integer.MIN_VALUE means no gone margin was given.
     */
    public int resolvedGoneMargin = Integer.MIN_VALUE;
    public SolverVariable solverVariable;

    public LayoutAnchor(LayoutWidget layoutWidget, int i) {
        this.owner = layoutWidget;
        this.type = i;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    public final int getMargin() {
        if (this.hasMargin) {
            return this.margin;
        }
        return 0;
    }

    /**
     * Equal types link unless the type is 6, which needs baselines on both widgets. Otherwise
     * toIndex of this type picks a rule that is tested against the target's raw type; for example,
     * index 1 accepts type 2 or 4, and a guideline target may also be type 8.
     */
    public final boolean isValidConnection(LayoutAnchor layoutAnchor) {
        if (layoutAnchor == null) {
            return false;
        }
        int i = this.type;
        LayoutWidget constraintWidget = layoutAnchor.owner;
        int i2 = layoutAnchor.type;
        if (i2 == i) {
            return i != 6 || (constraintWidget.hasBaseline && this.owner.hasBaseline);
        }
        switch (Preconditions2.toIndex(i)) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                boolean z = i2 == 2 || i2 == 4;
                // guidelines also accept an anchor of type 8
                if (constraintWidget instanceof GuidelineWidget) {
                    if (!z) {
                        return i2 == 8;
                    }
                }
                return z;
            case 2:
            case 4:
                boolean z3 = i2 == 3 || i2 == 5;
                // guidelines also accept an anchor of type 9
                if (constraintWidget instanceof GuidelineWidget) {
                    if (!z3) {
                        return i2 == 9;
                    }
                }
                return z3;
            case 5:
                return i2 != 2 && i2 != 4;
            case 6:
                return (i2 == 6 || i2 == 8 || i2 == 9) ? false : true;
            default:
                // An index outside 0 to 8 raises an AssertionError that names the type.
                throw new AssertionError(Preconditions2.toName(i));
        }
    }

    /**
     * Leaves the target's dependents first, dropping that set once it is empty so other code sees
     * null. It then clears the link, the offsets and the margin.
     */
    public final void reset() {
        HashSet hashSet;
        LayoutAnchor layoutAnchor2 = this.target;
        if (layoutAnchor2 != null && (hashSet = layoutAnchor2.dependents) != null) {
            hashSet.remove(this);
            if (this.target.dependents.size() == 0) {
                this.target.dependents = null;
            }
        }
        this.dependents = null;
        this.target = null;
        this.resolvedOffset = 0;
        this.resolvedGoneMargin = Integer.MIN_VALUE;
        this.hasMargin = false;
        this.margin = 0;
    }

    /**
     * Passes MIN_VALUE as the gone margin and does not skip the type check.
     */
    public final void connect(LayoutAnchor layoutAnchor, int i) {
        tryConnect(layoutAnchor, i, Integer.MIN_VALUE, false);
    }

    public final void createSolverVariable() {
        SolverVariable solverVariable = this.solverVariable;
        if (solverVariable == null) {
            this.solverVariable = new SolverVariable(1);
        } else {
            solverVariable.reset();
        }
    }

    /**
     * A null anchor disconnects and returns true. The boolean flag skips isValidConnection;
     * without it, an invalid pair returns false and leaves the old link in place.
     */
    public final boolean tryConnect(LayoutAnchor layoutAnchor, int i, int i2, boolean z) {
        if (layoutAnchor == null) {
            reset();
            return true;
        }
        if (!z && !isValidConnection(layoutAnchor)) {
            return false;
        }
        this.target = layoutAnchor;
        if (layoutAnchor.dependents == null) {
            layoutAnchor.dependents = new HashSet();
        }
        HashSet hashSet = this.target.dependents;
        if (hashSet != null) {
            hashSet.add(this);
        }
        this.resolvedOffset = i;
        this.resolvedGoneMargin = i2;
        return true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + Preconditions2.toName(this.type);
    }

    /**
     * Edge indexes 1 to 4 return the opposite edge of the same widget, and indexes 0 and 5 to 8
     * return null.
     */
    public final LayoutAnchor getOppositeAnchor() {
        switch (Preconditions2.toIndex(this.type)) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return this.owner.right;
            case 2:
                return this.owner.bottom;
            case 3:
                return this.owner.left;
            case 4:
                return this.owner.top;
            default:
                throw new AssertionError(Preconditions2.toName(this.type));
        }
    }

    public final void setMargin(int i) {
        this.margin = i;
        this.hasMargin = true;
    }

    /**
     * With resolvedOffset 8 and resolvedGoneMargin 16: owner visibility 8 gives 0, target
     * visibility 8 gives 16, and anything else gives 8. When the gone margin is unset, the result
     * is 8 unless the owner's visibility is 8.
     */
    public final int getFinalMargin() {
        if (this.owner.visibility == 8) {
            return 0;
        }
        // the gone margin applies when the target's widget is gone
        int i = this.resolvedGoneMargin;
        return (i == Integer.MIN_VALUE || this.target == null || this.target.owner.visibility != 8) ? this.resolvedOffset : i;
    }

    /**
     * True once any dependent's opposite edge on its own widget is linked; no dependents gives
     * false.
     */
    public final boolean hasDependentConnection() {
        HashSet hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        Iterator it2 = hashSet.iterator();
        while (it2.hasNext()) {
            if (((LayoutAnchor) it2.next()).getOppositeAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends each dependent's owner widget to SolverHelper.addToSolver with the same margin, list
     * and chain; with no dependents it does nothing.
     */
    public final void addToSolver(int margin, ConstraintChain constraintChain, ArrayList arrayList) {
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            Iterator it2 = hashSet.iterator();
            while (it2.hasNext()) {
                SolverHelper.addToSolver(((LayoutAnchor) it2.next()).owner, margin, arrayList, constraintChain);
            }
        }
    }
}
