/*
 * Offers one shared encoder instance. Its static block builds descriptors for three fields once,
 * when the class loads, and keeps none of them. encode checks the value and casts the context
 * before throwing.
 */
package app.core;

/**
 * MetricResultEncoder 实现 Encoder 接口。<br>
 * encode 不写出任何字段，而是抛出 NullPointerException。
 */
public final class MetricResultEncoder implements Encoder {
    public static final MetricResultEncoder INSTANCE = new MetricResultEncoder();

    // 依次构建 numSamples、errorCode、metricResults 字段描述，结果不被保存
    static {
        FieldDescriptorBuilder descriptor = FieldDescriptor2.createOptions("numSamples");
        SignMode mode = SignMode.DEFAULT;
        // Arguments run innermost first, so the call with 1 and "errorCode" runs before the call
        // with 2 and "metricResults", and the call with 3 runs last.
        ContinuationUtils.enqueueWorkEncoded(3, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, mode, descriptor, "errorCode"), "metricResults"));
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions2.checkValue(value);
        // A context of any other type fails here with ClassCastException, before the final throw.
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
