/*
 * A single shared Encoder instance holds three named threshold options. Its static initializer
 * builds their tagged field descriptors once, when the class loads.
 */
package app.core;

public final class LanguageThresholdConfig implements Encoder {
    public static final LanguageThresholdConfig INSTANCE = new LanguageThresholdConfig();

    // Tagged field specs for the confidence threshold options
    static {
        FieldDescriptorBuilder fieldSpec = FieldDescriptor2.createOptions("identifyLanguageConfidenceThreshold");
        SignMode mode = SignMode.DEFAULT;
        // Tags 1, 2 and 3 are applied from the innermost call outward, all with the default sign
        // mode, and start from the descriptor created for identifyLanguageConfidenceThreshold.
        ContinuationUtils.enqueueWorkEncoded(3, mode,
                ContinuationUtils.enqueueWorkAndReturnContinuation(2, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, mode, fieldSpec, "identifyAllLanguagesConfidenceThreshold"),
                "confidenceThreshold"));
    }

    @Override // app.core.Encoder
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
