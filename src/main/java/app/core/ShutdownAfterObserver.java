/*
 * Wraps an emoji metadata loader callback so that, on success or failure, the delegate is called
 * first and the given thread pool is shut down afterwards.
 */
package app.core;

import java.util.concurrent.ThreadPoolExecutor;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

public final class ShutdownAfterObserver extends EmojiCompat.MetadataRepoLoaderCallback {
    public final EmojiCompat.MetadataRepoLoaderCallback delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownAfterObserver(EmojiCompat.MetadataRepoLoaderCallback sq3Delegate, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = sq3Delegate;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onFailed(Throwable th) {
        try {
            // finally shuts the executor down even when the delegate throws; tasks already
            // submitted still run after shutdown.
            this.delegate.onFailed(th);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override
    public final void onLoaded(MetadataRepo fc) {
        try {
            this.delegate.onLoaded(fc);
        } finally {
            this.executor.shutdown();
        }
    }
}
