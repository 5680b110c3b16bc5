package app.core;

import java.io.IOException;

public final class StorageMetricsEncoder implements Encoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldDescriptor2 STORAGE_METRICS_DESCRIPTOR;

    static {
        DescriptorBuilder builder = FieldDescriptor2.builder("storageMetrics");
        // Tag 1 descriptor built once at class load and reused for every encode.
        STORAGE_METRICS_DESCRIPTOR = Preconditions2.buildWithTag(1, PaddingMode.DEFAULT, builder);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientHolder holder = (ClientHolder) obj;
        EncodingContext context = (EncodingContext) obj2;
        MetricsClient client = holder.client;
        // The holder's client is the only field written; a null client goes to context.add
        // unchanged.
        context.add(STORAGE_METRICS_DESCRIPTOR, client);
    }
}
