/*
 * Layout run for a guide widget: it links the guide's single start node into the parent's
 * dependency graph, then solves and writes back the guide's position. Orientation 1 uses the
 * parent's horizontal run and positionX; any other value uses the vertical run and positionY. The
 * guide's position comes from a fixed begin offset, a negative end offset, or a percentage of the
 * parent's end when neither is set.
 */
package app.core;

public final class LayoutAnchorRule extends LayoutRun {
    public LayoutAnchorRule(LayoutWidget widget) {
        super(widget);
    }

    /**
     * Links both ways: node waits on start, and start lists node among the nodes it notifies.
     */
    public final void attachChild(PathNode node) {
        PathNode start = this.start;
        start.dependents.add(node);
        node.targets.add(start);
    }

    @Override
    public final void applyHorizontalRule() {
        LayoutWidget widget = this.widget;
        GuideWidget guide = (GuideWidget)widget;
        int begin = guide.guideBegin;
        int end = guide.guideEnd;
        int orientation = guide.orientation;
        PathNode node = this.start;
        if(orientation == 1) {
            if(begin != -1) {
                node.targets.add(widget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependents.add(node);
                node.margin = begin;
            }
            else if(end != -1) {
                node.targets.add(widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(node);
                node.margin = -end;
            }
            else {
                // With neither offset set, the node is flagged delegateToWidget and targets the
                // parent's end, which updateOffset scales by guidePercent.
                node.delegateToWidget = true;
                node.targets.add(widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(node);
            }
            // The widget's own start and end depend on the guide node so they resolve from it.
            this.attachChild(this.widget.horizontalRun.start);
            this.attachChild(this.widget.horizontalRun.end);
            return;
        }
        if(begin != -1) {
            node.targets.add(widget.parent.verticalRun.start);
            this.widget.parent.verticalRun.start.dependents.add(node);
            node.margin = begin;
        }
        else if(end != -1) {
            node.targets.add(widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependents.add(node);
            node.margin = -end;
        }
        else {
            node.delegateToWidget = true;
            node.targets.add(widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependents.add(node);
        }
        this.attachChild(this.widget.verticalRun.start);
        this.attachChild(this.widget.verticalRun.end);
    }

    @Override
    public final boolean isChainable() {
        return false;
    }

    @Override
    public final void resetRule() {
        this.start.clear();
    }

    @Override
    public final void commitPosition() {
        LayoutWidget widget = this.widget;
        int orientation = ((GuideWidget)widget).orientation;
        PathNode node = this.start;
        if(orientation == 1) {
            widget.positionX = node.value;
        }
        else {
            widget.positionY = node.value;
        }
    }

    @Override
    public final void updateOffset(ChainMeasurer chainMeasurer) {
        PathNode node = this.start;
        // Runs only once the node is ready and not yet resolved. Example: parent end 401 and
        // guidePercent 0.5 give 401*0.5+0.5 = 201.0, truncated to 201.
        if(!node.readyToSolve) {
            return;
        }
        if(node.resolved) {
            return;
        }
        PathNode target = (PathNode)node.targets.get(0);
        GuideWidget guide = (GuideWidget)this.widget;
        node.resolve((int)(target.value * guide.guidePercent + 0.5f));
    }
}
