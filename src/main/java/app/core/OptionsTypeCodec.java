package app.core;

public final class OptionsTypeCodec implements ValueEncoder {
    public static final OptionsTypeCodec INSTANCE = new OptionsTypeCodec();

    static {
        // Runs once at class load, registering the "optionsType" field under tag 1 with the
        // default int encoding.
        FieldSpec field = FieldDescriptor2.createOptions("optionsType");
        ProtobufTags.withTag(1, IntEncodingMode.DEFAULT, field);
    }

    @Override
    public final void encode(Object value, Object target) {
        Preconditions2.checkObject(value);
        EncodingContext encodingContext = (EncodingContext) target;
        throw null;
    }
}
