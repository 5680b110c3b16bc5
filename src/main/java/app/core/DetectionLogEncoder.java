package app.core;

import app.core.ct1;
import app.core.gx;
import app.core.is;

public final class DetectionLogEncoder implements ct1 {
    /**
     * Shared instance. The class has no instance fields.
     */
    public static final DetectionLogEncoder INSTANCE = new DetectionLogEncoder();

    // Builds the field descriptors of the log event; the results are not kept.
    static {
        gx inferenceCommonLogEvent
                = FieldDescriptor2.createOptions("inferenceCommonLogEvent");
        EventFlags flags = EventFlags.DEFAULT;
        // The nested calls run innermost first, so the numbers 1 to 4 are passed in ascending
        // order.
        ContinuationUtils.enqueueWork(
                4,
                flags,
                ContinuationUtils.enqueueWorkAndReturnContinuation(
                        3,
                        flags,
                        ContinuationUtils.enqueueWorkAndReturnContinuation(
                                2,
                                flags,
                                ContinuationUtils.enqueueWorkAndReturnContinuation(
                                        1,
                                        flags,
                                        inferenceCommonLogEvent,
                                        "detectorOptions"),
                                "imageInfo"),
                        "detectedFaces"));
    }

    @Override
    public final void Il1lIl(Object obj, Object obj2) {
        is.IlI1II(obj);
        EncodingContext2 encodingContext2 = (EncodingContext2) obj2;
        throw null;
    }
}
