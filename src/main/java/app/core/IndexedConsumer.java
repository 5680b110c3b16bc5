/*
 * One receiver class serves two kinds of result, chosen by the kind field given at construction.
 * Kind 0 treats the value as a FrameHolder: it checks the owner and its target, then reads the
 * frame's info. Every other kind checks the value and the owner instead.
 */
package app.core;

import java.util.Objects;

public final class IndexedConsumer implements ValueReceiver {
    public final int kind;
    public final FutureCallbackWrapper owner;

    public IndexedConsumer(FutureCallbackWrapper callbackWrapper, int i) {
        this.kind = i;
        this.owner = callbackWrapper;
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.kind;
        FutureCallbackWrapper wrapper = this.owner;
        // Only 0 has its own branch; 1 and any other value fall to the default.
        switch (i) {
            case 0:
                FrameHolder frame = (FrameHolder) obj;
                Objects.requireNonNull(wrapper);
                ParcelWriter.ensureReady();
                Guards.verify(wrapper.target);
                StateChecks.checkState(null, false);
                frame.getInfo().value();
                Guards.verify(wrapper.target);
                throw null;
            default:
                Guards.verify(obj);
                Objects.requireNonNull(wrapper);
                ParcelWriter.ensureReady();
                throw null;
        }
    }
}
