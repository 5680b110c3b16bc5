package app.core;

public final class IdentifiedLanguageEncoder implements ValueEncoder {
    public static final IdentifiedLanguageEncoder instance = new IdentifiedLanguageEncoder();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("identifiedLanguage");
        ProtoFieldHelper.finishField(1, EncodingMode.DEFAULT, builder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.requireInstance(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
