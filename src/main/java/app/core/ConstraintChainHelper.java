/*
 * Wires and resolves one node, startNode, for a chain widget in a dependency graph of layout
 * positions. applyChainMode links one edge of each counted child into startNode and makes the
 * widget's own start and end nodes depend on startNode. measureChain then sets startNode from the
 * lowest or highest linked position plus the margin. applyComputedOffset copies that position into
 * the widget's vertical or horizontal field. chainStyle drives all three methods, and reset clears
 * the chain head and startNode's state.
 */
package app.core;

import java.util.Iterator;

public final class ConstraintChainHelper extends LayoutRun {
    public ConstraintChainHelper(LayoutWidget widget) {
        super(widget);
    }

    /**
     * Makes the given node depend on startNode and records the link on both sides: the node goes
     * into startNode's dependents and startNode into the node's dependencies.
     */
    public final void addDependency(PathNode dependency) {
        PathNode node = this.startNode;
        node.dependents.add(dependency);
        dependency.dependencies.add(node);
    }

    @Override // app.core.LayoutRun
    public final void applyChainMode() {
        LayoutWidget target = this.widget;
        // Only chain widgets are wired; for any other widget the method does nothing.
        if (target instanceof ChainWidget) {
            PathNode node = this.startNode;
            node.resolved = true;
            ChainWidget chain = (ChainWidget) target;
            int style = chain.chainStyle;
            boolean includeGone = chain.includeGone;
            int index = 0;
            // Style picks the axis and edge: 0 is vertical start, 1 vertical end, 2 horizontal
            // start and 3 horizontal end, and chainType becomes style plus 4. A style outside 0 to
            // 3 sets no chainType and adds no links.
            if (style != 0) {
                if (style != 1) {
                    if (style != 2) {
                        if (style == 3) {
                            node.chainType = 7;
                            for (int i2 = 0; i2 < chain.widgetCount; i2++) {
                                LayoutWidget child = chain.widgets[i2];
                                // In each branch, children with visibility 8 (View.GONE) are
                                // skipped unless includeGone is set; each kept child's edge node
                                // becomes a dependency of startNode.
                                if (includeGone || child.visibility != 8) {
                                    PathNode childNode = child.horizontal.endNode;
                                    childNode.dependents.add(node);
                                    node.dependencies.add(childNode);
                                }
                            }
                            // In each branch, the widget's own start and end nodes on the same
                            // axis are then made dependents of startNode.
                            addDependency(this.widget.horizontal.startNode);
                            addDependency(this.widget.horizontal.endNode);
                        }
                    } else {
                        node.chainType = 6;
                        for (int i3 = 0; i3 < chain.widgetCount; i3++) {
                            LayoutWidget child = chain.widgets[i3];
                            if (includeGone || child.visibility != 8) {
                                PathNode childNode = child.horizontal.startNode;
                                childNode.dependents.add(node);
                                node.dependencies.add(childNode);
                            }
                        }
                        addDependency(this.widget.horizontal.startNode);
                        addDependency(this.widget.horizontal.endNode);
                    }
                } else {
                    node.chainType = 5;
                    while (index < chain.widgetCount) {
                        LayoutWidget child = chain.widgets[index];
                        if (includeGone || child.visibility != 8) {
                            PathNode childNode = child.vertical.endNode;
                            childNode.dependents.add(node);
                            node.dependencies.add(childNode);
                        }
                        index++;
                    }
                    addDependency(this.widget.vertical.startNode);
                    addDependency(this.widget.vertical.endNode);
                }
            } else {
                node.chainType = 4;
                while (index < chain.widgetCount) {
                    LayoutWidget child = chain.widgets[index];
                    if (includeGone || child.visibility != 8) {
                        PathNode childNode = child.vertical.startNode;
                        childNode.dependents.add(node);
                        node.dependencies.add(childNode);
                    }
                    index++;
                }
                addDependency(this.widget.vertical.startNode);
                addDependency(this.widget.vertical.endNode);
            }
        }
    }

    @Override // app.core.LayoutRun
    public final void applyComputedOffset() {
        LayoutWidget target = this.widget;
        if (target instanceof ChainWidget) {
            int style = ((ChainWidget) target).chainStyle;
            PathNode node = this.startNode;
            // Styles 0 and 1 link vertical nodes, so the result goes to verticalPosition; styles
            // 2, 3 and any other value write horizontalPosition.
            if (style == 0 || style == 1) {
                target.verticalPosition = node.position;
            } else {
                target.horizontalPosition = node.position;
            }
        }
    }

    @Override // app.core.LayoutRun
    public final void measureChain(ChainMeasurer measurer) {
        ChainWidget chain = (ChainWidget) this.widget;
        int style = chain.chainStyle;
        PathNode node = this.startNode;
        // Scans the dependency positions for the lowest and highest. minPosition uses -1 to mean
        // not set yet, and maxPosition starts at 0.
        Iterator it = node.dependencies.iterator();
        int maxPosition = 0;
        int minPosition = -1;
        while (it.hasNext()) {
            int position = ((PathNode) it.next()).position;
            if (minPosition == -1 || position < minPosition) {
                minPosition = position;
            }
            if (maxPosition < position) {
                maxPosition = position;
            }
        }
        // Start styles (0, 2) align to the lowest dependency and end styles to the highest. For
        // example, positions 10, 40 and 25 with margin 5 give 15 for style 0 and 45 for style 1.
        // With no dependencies the value is margin - 1 for start styles and margin for the others.
        if (style == 0 || style == 2) {
            node.setValue(minPosition + chain.margin);
        } else {
            node.setValue(maxPosition + chain.margin);
        }
    }

    @Override // app.core.LayoutRun
    public final boolean isSizeDependent() {
        return false;
    }

    @Override // app.core.LayoutRun
    public final void reset() {
        // Drops the chain head and clears only startNode's own state.
        this.chainHead = null;
        this.startNode.clearState();
    }
}
