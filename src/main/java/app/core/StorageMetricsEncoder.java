/*
 * Encodes a ClientHolder by writing its StorageMetrics client under one descriptor,
 * "storageMetrics" with tag 1. The descriptor is built once in the static block and reused by
 * every encode call.
 */
package app.core;

import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;

import java.io.IOException;

public final class StorageMetricsEncoder implements Encoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldDescriptor2 STORAGE_METRICS_DESCRIPTOR;

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("storageMetrics");
        STORAGE_METRICS_DESCRIPTOR = ContinuationUtils.enqueueAndReturnEncoded(1, SignMode.DEFAULT, builder);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientHolder holder = (ClientHolder) obj;
        // Arguments of the wrong types fail with ClassCastException before anything is written.
        EncodingContext context = (EncodingContext) obj2;
        StorageMetrics client = holder.client;
        // Any IOException from the context passes up to the caller.
        context.encodeObject(STORAGE_METRICS_DESCRIPTOR, client);
    }
}
