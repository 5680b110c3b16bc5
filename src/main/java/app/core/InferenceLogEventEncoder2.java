package app.core;

public final class InferenceLogEventEncoder2 implements ValueEncoder {

    public final static InferenceLogEventEncoder2 INSTANCE = new InferenceLogEventEncoder2();

    static {
        // Defines descriptors for the five named fields with tags 1 to 5, all using the default
        // integer encoding.
        FieldDescriptorBuilder builder = FieldDescriptorFactory.builder("inferenceCommonLogEvent");
        ProtoIntEncoding encoding = ProtoIntEncoding.DEFAULT;
        ProtoTags.tagAndBuild(5, encoding,
                ProtoTags.tagThenNext(4, encoding,
                ProtoTags.tagThenNext(3, encoding,
                ProtoTags.tagThenNext(2, encoding,
                ProtoTags.tagThenNext(1, encoding, builder, "smartReplies"),
                "resultStatus"), "suggestionsCount"), "blacklistErrorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value is rejected here before the context is cast.
        Preconditions2.checkNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
