package app.core;

/**
 * Kind 0 loads EmojiManager when an instance already exists; every other kind does nothing.
 */
public final class EmojiInitRunnable implements Runnable {
    public final int kind;

    public EmojiInitRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    int i = TraceSupport.initMarker;
                    TraceSections.begin("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiManager.instance != null) {
                        EmojiManager.get().load();
                    }
                    return;
                } finally {
                    int i2 = TraceSupport.initMarker;
                    TraceSections.end();
                }
            default:
                return;
        }
    }
}
