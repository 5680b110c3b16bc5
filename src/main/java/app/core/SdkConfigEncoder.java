package app.core;

public final class SdkConfigEncoder implements ValueEncoder {

    /**
     * Static initializers run in textual order, so INSTANCE exists before the field chain below is
     * built.
     */
    public static final SdkConfigEncoder INSTANCE = new SdkConfigEncoder();

    // Chains the field names with their tags 3, 4 and 5.
    static {
        FieldBuilder builder = FieldBuilders.builder("languageOption");
        EncodingMode mode = EncodingMode.DEFAULT;
        // The innermost call runs first, so tag 3 is applied before 4 and 5.
        ProtoFieldTags.tag(5, mode, ProtoFieldTags.tagThen(4, mode, ProtoFieldTags.tagThen(3, mode, builder, "isUsingLegacyApi"), "sdkVersion"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ContinuationUtils.verify(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
