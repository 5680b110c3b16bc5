package app.core;

import kotlinx.coroutines.JobSupport;

/**
 * A job on kotlinx's JobSupport, which a child link cancels when its parent is cancelled.
 */
public class SupportJob extends JobSupport implements CancellableChild {
    public SupportJob(boolean active) {
        super(active);
    }
}
