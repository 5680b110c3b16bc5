/*
 * Propagates a position through linked PathNodes and returns the lowest (computeEarliest) or
 * highest (computeLatest) value reached. A step to a target in another LayoutRun adds that
 * target's offset. A step from a run's head to its tail subtracts the run's extent, and a step
 * from tail to head adds it. A run that is a ConstraintChainHelper stops the walk and gives back
 * the incoming time.
 */
package app.core;

import java.util.ArrayList;

public final class CriticalPathCalculator {

    public ArrayList nodes;
    public LayoutRun root;

    // Walks the dependency graph from the node and returns the smallest reachable position.
    public static long computeEarliest(PathNode node, long time) {
        LayoutRun run = node.owner;
        // For such a run the incoming time comes back unchanged, without visiting any targets.
        if (run instanceof ConstraintChainHelper) {
            return time;
        }

        long comp = time;
        ArrayList<ChainMeasurer> children = node.targets;
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ChainMeasurer child = children.get(i);
            if (child instanceof PathNode) {
                PathNode childNode = (PathNode) child;
                // Targets in the same run are not followed here; the run is crossed only by the
                // head-to-tail step below.
                if (childNode.owner != run) {
                    // Example: time 10 and target offset 5 send 15 to the target.
                    long result = computeEarliest(childNode, childNode.offset + time);
                    comp = Math.min(comp, result);
                }
            }
        }

        if (node == run.head) {
            long shifted;
            long duration = run.extent();
            PathNode other = run.tail;
            // Example: a head at 100 with extent 30 examines the tail at 70, and 70 minus the
            // tail's offset is a further candidate.
            shifted = time - duration;
            long result = computeEarliest(other, shifted);
            comp = Math.min(comp, result);
            comp = Math.min(comp, shifted - other.offset);
        }
        return comp;
    }

    // Walks the dependency graph from the node and returns the largest reachable position.
    public static long computeLatest(PathNode node, long time) {
        LayoutRun run = node.owner;
        if (run instanceof ConstraintChainHelper) {
            return time;
        }

        long comp = time;
        ArrayList<ChainMeasurer> children = node.targets;
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ChainMeasurer child = children.get(i);
            if (child instanceof PathNode) {
                PathNode childNode = (PathNode) child;
                if (childNode.owner != run) {
                    long result = computeLatest(childNode, childNode.offset + time);
                    comp = Math.max(comp, result);
                }
            }
        }

        if (node == run.tail) {
            long shifted;
            long duration = run.extent();
            PathNode other = run.head;
            // Mirror of the head case: a tail at 70 with extent 30 examines the head at 100, and
            // 100 minus the head's offset is also a candidate.
            shifted = time + duration;
            long result = computeLatest(other, shifted);
            comp = Math.max(comp, result);
            comp = Math.max(comp, shifted - other.offset);
        }
        return comp;
    }
}
