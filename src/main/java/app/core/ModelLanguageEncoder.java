/*
 * Singleton encoder whose static initializer, run when the class loads, builds a field descriptor
 * named "modelLanguage" and passes it, with 1 and SignMode.DEFAULT, to
 * ContinuationUtils.enqueueWorkEncoded.
 */
package app.core;

public final class ModelLanguageEncoder implements Encoder {
    public static final ModelLanguageEncoder INSTANCE = new ModelLanguageEncoder();

    static {
        FieldDescriptorBuilder descriptor = FieldDescriptor2.createOptions("modelLanguage");
        ContinuationUtils.enqueueWorkEncoded(1, SignMode.DEFAULT, descriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkValue(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
