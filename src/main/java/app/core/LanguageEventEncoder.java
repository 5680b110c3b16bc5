package app.core;

public final class LanguageEventEncoder implements ValueEncoder {
    public static final LanguageEventEncoder INSTANCE = new LanguageEventEncoder();

    static {
        // Runs once when the class loads, after INSTANCE is assigned, because static initializers
        // run in textual order.
        FieldSpec fieldSpec = FieldDescriptor2.createOptions("language");
        EncodingMode mode = EncodingMode.DEFAULT;
        TaggedFields.finishField(2, mode, TaggedFields.addField(1, mode, fieldSpec, "inferenceCommonLogEvent"));
    }

    @Override
    public final void encode(Object obj, Object context) {
        Preconditions2.checkValue(obj);
        throw null;
    }
}
