/*
 * Phantom reference that pairs its referent with a cleanup action and a registry set, and is
 * enqueued on the given queue once the referent becomes phantom reachable.
 */
package app.core;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupPhantomRef extends PhantomReference {
    public final Runnable cleanupAction;
    public final Set registry;

    public CleanupPhantomRef(Object referent, ReferenceQueue referenceQueue, Set set, EmojiInitRunnable cleanupAction) {
        super(referent, referenceQueue);
        this.registry = set;
        this.cleanupAction = cleanupAction;
    }
}
