package app.core;

import java.util.ArrayList;

/**
 * One node of a layout run's dependency graph (the start or end of a run), owned by its run. It
 * holds its resolved value (read as value or position), its margin (or offset), the nodes it is
 * computed from (targets, dependencies) and the ones told when it resolves (dependents).
 */
public class PathNode implements ChainMeasurer {
    public final LayoutRun owner;
    public int kind;
    public int chainType;
    public int value;
    public int position;
    public int margin;
    public int offset;
    public boolean resolved;
    public boolean readyToSolve;
    public boolean delegateToWidget;
    public final ArrayList<ChainMeasurer> dependents = new ArrayList<>();
    public final ArrayList<PathNode> dependencies = new ArrayList<>();
    public final ArrayList<ChainMeasurer> targets = new ArrayList<>();

    public PathNode(LayoutRun owner) {
        this.owner = owner;
    }

    /** Resolves the node to the value and tells every dependent. */
    public void complete(int value) {
        this.resolved = true;
        this.value = value;
        this.position = value;
        for (ChainMeasurer dependent : dependents) {
            dependent.update(this);
        }
    }

    /** Same as complete. */
    public void resolve(int value) {
        complete(value);
    }

    /** Same as complete. */
    public void setValue(int value) {
        complete(value);
    }

    /** A plain node keeps its value until it is resolved; its run decides when. */
    @Override
    public void update(ChainMeasurer source) {
    }

    /** Drops every link and returns the node to unresolved with value 0. */
    public void clear() {
        dependents.clear();
        dependencies.clear();
        targets.clear();
        resolved = false;
        readyToSolve = false;
        delegateToWidget = false;
        value = 0;
        position = 0;
    }

    /** Same as clear. */
    public void clearState() {
        clear();
    }
}
