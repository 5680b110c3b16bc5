package app.core;

/**
 * One direction's layout run of a widget, with its start node (read as startNode, start or head)
 * and end node (endNode, end or tail) and the steps a run goes through. The steps do nothing here;
 * ConstraintChainHelper and LayoutAnchorRule override the ones they use.
 */
public abstract class LayoutRun {
    public final LayoutWidget widget;
    /** The run heading the chain this run is in, if any. */
    public LayoutRun chainHead;
    public PathNode startNode;
    public PathNode start;
    public PathNode head;
    public PathNode endNode;
    public PathNode end;
    public PathNode tail;

    public LayoutRun(LayoutWidget widget) {
        this.widget = widget;
        this.startNode = this.start = this.head = new PathNode(this);
        this.endNode = this.end = this.tail = new PathNode(this);
    }

    /** Distance from the start node's value to the end node's. */
    public long extent() {
        return end.value - start.value;
    }

    public void applyChainMode() {
    }

    public void applyComputedOffset() {
    }

    public void measureChain(ChainMeasurer measurer) {
    }

    public boolean isSizeDependent() {
        return false;
    }

    public void reset() {
    }

    public void applyHorizontalRule() {
    }

    public boolean isChainable() {
        return false;
    }

    public void resetRule() {
    }

    public void commitPosition() {
    }

    public void updateOffset(ChainMeasurer measurer) {
    }
}
