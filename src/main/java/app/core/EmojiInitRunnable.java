/*
 * Runnable that, for kind 0, loads EmojiCompat inside a trace section when it is configured; other
 * kinds do nothing.
 */
package app.core;

import android.os.Build;

import androidx.core.os.TraceCompat;
import androidx.emoji2.text.EmojiCompat;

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
                    int i = Build.VERSION.SDK_INT;
                    TraceCompat.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                    return;
                } finally {
                    int i2 = Build.VERSION.SDK_INT;
                    TraceCompat.endSection();
                }
            default:
                return;
        }
    }
}
