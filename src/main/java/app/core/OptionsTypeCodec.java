/*
 * Singleton encoder whose static block registers an optionsType field descriptor, using tag 1 and
 * SignMode.DEFAULT, through ContinuationUtils.
 */
package app.core;

public final class OptionsTypeCodec implements Encoder {
    public static final OptionsTypeCodec INSTANCE = new OptionsTypeCodec();

    static {
        FieldDescriptorBuilder field = FieldDescriptor2.createOptions("optionsType");
        ContinuationUtils.enqueueWorkEncoded(1, SignMode.DEFAULT, field);
    }

    @Override
    public final void encode(Object value, Object target) {
        Preconditions2.checkObject(value);
        // target must be an EncodingContext, or this cast fails first.
        EncodingContext encodingContext = (EncodingContext) target;
        throw null;
    }
}
