package app.core;

import app.core.ct1;
import app.core.gx;

public final class DetectorConfigSerializer implements ct1 {
    /**
     * Created once when the class loads.
     */
    public static final DetectorConfigSerializer INSTANCE;

    static {
        DetectorConfigSerializer detectorConfigSerializer = new DetectorConfigSerializer();
        INSTANCE = detectorConfigSerializer;
        gx errorCodeField = FieldDescriptor2.createOptions("errorCode");
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        // Java evaluates the innermost call first, so fields are registered in tag order from 1 up
        // to 4, all with the default encoding.
        ContinuationUtils.enqueueWorkLast(4, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(3, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, errorCodeField, "imageInfo"), "isColdCall"), "detectorOptions"));
    }

    @Override
    public final void Il1lIl(Object obj, Object obj2) {
        Preconditions2.checkNotNull(obj);
        GeneratorAdapter generatorAdapter = (GeneratorAdapter) obj2;
        throw null;
    }
}
