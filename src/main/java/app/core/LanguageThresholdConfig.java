package app.core;

public final class LanguageThresholdConfig implements Encoder {
    /**
     * Single shared instance; the class holds no per-instance state.
     */
    public static final LanguageThresholdConfig INSTANCE = new LanguageThresholdConfig();

    // Tagged field specs for the confidence threshold options
    static {
        FieldSpec fieldSpec = FieldSpecs.named("identifyLanguageConfidenceThreshold");
        EncodingMode mode = EncodingMode.DEFAULT;
        // Java evaluates arguments first, so tag 1 is created innermost, then 2, then 3.
        ProtoTags.tag(3, mode,
                ProtoTags.tagAndNext(2, mode, ProtoTags.tagAndNext(1, mode, fieldSpec, "identifyAllLanguagesConfidenceThreshold"),
                "confidenceThreshold"));
    }

    @Override // app.core.Encoder
    public final void accept(Object obj, Object obj2) {
        // The value must be non-null; the check runs before the context cast.
        Preconditions2.checkNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
