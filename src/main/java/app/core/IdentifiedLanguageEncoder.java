/*
 * Provides a singleton Encoder. Its static block creates a field builder for identifiedLanguage
 * and passes it with tag 1 and DEFAULT sign mode to ContinuationUtils.enqueueWorkEncoded.
 */
package app.core;

public final class IdentifiedLanguageEncoder implements Encoder {
    public static final IdentifiedLanguageEncoder instance = new IdentifiedLanguageEncoder();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("identifiedLanguage");
        ContinuationUtils.enqueueWorkEncoded(1, SignMode.DEFAULT, builder);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.requireInstance(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
