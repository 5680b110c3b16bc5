/*
 * Singleton Encoder whose static initializer chains three ContinuationUtils calls, numbered 1 to 3
 * with SignMode.DEFAULT, onto a field builder for "name", passing "stages" and then
 * "runMiniBenchmark".
 */
package app.core;

public final class MiniBenchmarkDescriptor implements Encoder {
    public static final MiniBenchmarkDescriptor INSTANCE = new MiniBenchmarkDescriptor();

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("name");
        SignMode encodingMode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(3, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, builder, "stages"), "runMiniBenchmark"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        TypeChecks.requireType(obj);
        EncodingContext encoderContext = (EncodingContext) obj2;
        throw null;
    }
}
