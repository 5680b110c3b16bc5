/*
 * Singleton Encoder whose static block registers a field descriptor for languageCode at tag 1 with
 * the DEFAULT sign mode.
 */
package app.core;

public final class LanguageCodeWriter implements Encoder {
    public static final LanguageCodeWriter INSTANCE = new LanguageCodeWriter();

    static {
        // Describes the languageCode field with protobuf tag 1.
        FieldDescriptorBuilder descriptorBuilder = FieldDescriptor2.createOptions("languageCode");
        ContinuationUtils.enqueueWorkEncoded(1, SignMode.DEFAULT, descriptorBuilder);
    }

    @Override // app.core.Encoder
    public final void encode(Object obj, Object obj2) {
        Preconditions2.requireValue(obj);
        // A ClassCastException follows if obj2 isn't an EncodingContext.
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
