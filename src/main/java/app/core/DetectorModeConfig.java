/*
 * Registers the field descriptors for the detector mode options in a static block and exposes a
 * single shared INSTANCE as its Encoder.
 */
package app.core;

public final class DetectorModeConfig implements Encoder {
    public static final DetectorModeConfig INSTANCE = new DetectorModeConfig();

    static {
        // The nested calls run innermost first and give tags in order: detectorMode 1,
        // personDetectionMode 2, landmarkDetectionMode 3, preferredHardwareConfigs 4, runConfig 5.
        // Each call finishes the current builder and returns the builder for the next name.
        FieldDescriptorBuilder descriptor = FieldDescriptor2.createOptions("detectorMode");
        SignMode encodingMode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(5, encodingMode,
                ContinuationUtils.enqueueWorkAndReturnContinuation(4, encodingMode,
                ContinuationUtils.enqueueWorkAndReturnContinuation(3, encodingMode,
                ContinuationUtils.enqueueWorkAndReturnContinuation(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, descriptor, "personDetectionMode"), "landmarkDetectionMode"),
                "preferredHardwareConfigs"), "runConfig"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        MessageFormatter.requireNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
