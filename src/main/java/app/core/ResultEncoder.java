/*
 * A singleton Encoder. When the class loads, its static block builds a descriptor named "result"
 * with the default sign mode and passes it through two ContinuationUtils calls, with 1 and 2.
 */
package app.core;

public final class ResultEncoder implements Encoder {
    public static final ResultEncoder INSTANCE = new ResultEncoder();

    static {
        FieldDescriptorBuilder descriptorBuilder = FieldDescriptor2.createOptions("result");
        SignMode numberEncoding = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(2, numberEncoding, ContinuationUtils.enqueueWorkAndReturnContinuation(1, numberEncoding, descriptorBuilder, ""));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value fails here, before the context is cast.
        Preconditions2.checkNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
