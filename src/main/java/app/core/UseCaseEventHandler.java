/*
 * A singleton Encoder whose static block, run at class load, builds a "useCases" field descriptor
 * and passes it with 1 and SignMode.DEFAULT to ContinuationUtils.
 */
package app.core;

public final class UseCaseEventHandler implements Encoder {
    public static final UseCaseEventHandler instance = new UseCaseEventHandler();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("useCases");
        ContinuationUtils.enqueueWorkEncoded(1, SignMode.DEFAULT, builder);
    }

    @Override
    public final void encode(Object obj, Object ctu) {
        Preconditions2.requireNotNull(obj);
        EncodingContext context = (EncodingContext) ctu;
        throw null;
    }
}
