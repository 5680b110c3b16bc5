/*
 * Exposes one shared encoder instance. Its static initializer creates a field descriptor builder
 * for "errorCode" and passes it through nested ContinuationUtils calls with indices 1 to 4 and the
 * names "imageInfo", "isColdCall" and "detectorOptions", all with SignMode.DEFAULT. encode checks
 * that its first argument is not null and casts the second to EncodingContext.
 */
package app.core;

import app.core.FieldDescriptorBuilder;

public final class DetectorConfigSerializer implements Encoder {
    public static final DetectorConfigSerializer INSTANCE;

    static {
        DetectorConfigSerializer detectorConfigSerializer = new DetectorConfigSerializer();
        INSTANCE = detectorConfigSerializer;
        FieldDescriptorBuilder errorCodeField = FieldDescriptor2.createOptions("errorCode");
        SignMode encodingMode = SignMode.DEFAULT;
        ContinuationUtils.enqueueWorkEncoded(4, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(3, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, errorCodeField, "imageInfo"), "isColdCall"), "detectorOptions"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkNotNull(obj);
        EncodingContext generatorAdapter = (EncodingContext) obj2;
        throw null;
    }
}
