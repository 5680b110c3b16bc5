package app.core;

/**
 * A layout solver variable of a numbered kind, as LayoutAnchor creates and resets it. (WeightedItemList
 * imports constraintlayout-core's SolverVariable instead.)
 */
public final class SolverVariable {
    public final int kind;

    public SolverVariable(int kind) {
        this.kind = kind;
    }

    /** Holds no solved state here, so there is nothing to clear. */
    public void reset() {
    }
}
