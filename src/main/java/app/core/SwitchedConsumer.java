/*
 * Callback whose behaviour is chosen by kind at construction, with the payload cast differently
 * per kind.
 */
package app.core;

public final class SwitchedConsumer implements ResultCallback7{
    public final int kind;
    public final Object payload;

    public SwitchedConsumer(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void onResult(Object input) {
        final int kindCopy = this.kind;
        Object payloadCopy = this.payload;
        switch (kindCopy) {
            case 0:
                // Kind 0: input must be non-null, then the payload is released as a
                // ReleasableResource.
                Preconditions2.checkNotNull(input);
                ((ReleasableResource)payloadCopy).release();
                throw null;
            case 1:
                // Kind 1 expects a ChainedException input; it flushes ParcelWriter and then
                // requires the resource's handle to be non-null.
                ChainedException chainedException = (ChainedException)input;
                ReleasableResource releasableResource = (ReleasableResource)payloadCopy;
                releasableResource.getClass();
                ParcelWriter.flush();
                Preconditions2.checkNotNull(releasableResource.handle);
                return;
            default:
                ExecutorConfig executorConfig = (ExecutorConfig)payloadCopy;
                PendingTask task = (PendingTask)input;
                // These getClass calls act only as null checks on the config and the task.
                executorConfig.getClass();
                task.getClass();
                throw null;
        }

    }
}
