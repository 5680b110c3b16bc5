/*
 * Dependency-graph node that resolves once to an integer and then tells each dependent to update.
 */
package app.core;

import java.util.ArrayList;

public class CompletableOperation extends PathNode {

    public CompletableOperation(final Activity2 javaCamera) {
        super(javaCamera);
        // kind becomes 2 for a HorizontalVariant source and 3 for any other.
        if (javaCamera instanceof HorizontalVariant) {
            kind = 2;
        } else {
            kind = 3;
        }
    }

    @Override
    public final void complete(final int lastKnownGeneration) {
        // Later calls are ignored, so the first value wins and dependents are notified only once.
        if (resolved) {
            return;
        }
        resolved = true;
        this.value = lastKnownGeneration;
        for (final ChainMeasurer listener : (ArrayList<ChainMeasurer>) dependents) {
            listener.update(listener);
        }
    }

    public int priority;
}
