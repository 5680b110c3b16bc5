/*
 * Singleton encoder whose class initialiser creates the shared instance and a field descriptor
 * named inferenceCommonLogEvent.
 */
package app.core;

public final class EventLoggerConfig implements Encoder {
    public static final EventLoggerConfig INSTANCE;

    static {
        EventLoggerConfig config = new EventLoggerConfig();
        INSTANCE = config;
        FieldDescriptorBuilder descriptor1 = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
        SignMode mode = SignMode.DEFAULT;
        // Tags 1, 2 and 3 nest inside one another with the default sign mode; the innermost takes
        // the descriptor with the label options, the next the label imageInfo.
        ContinuationUtils.enqueueWorkAndStart(3, mode,
                ContinuationUtils.enqueueWorkWithTag(2, mode,
                        ContinuationUtils.enqueueWorkWithTag(1, mode, descriptor1, "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions2.checkNotNull(value);
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
