package app.core;

import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;

/**
 * The global metrics of a ClientMetrics report (ResultHolder.descriptor): the storage metrics,
 * written by StorageMetricsEncoder under tag 1.
 */
public final class ClientHolder {
    public final StorageMetrics client;

    public ClientHolder(StorageMetrics client) {
        this.client = client;
    }
}
