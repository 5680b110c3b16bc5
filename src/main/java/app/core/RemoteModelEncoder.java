package app.core;

public final class RemoteModelEncoder implements Encoder {
    public static final RemoteModelEncoder INSTANCE = new RemoteModelEncoder();

    static {
        FieldKey fieldKey = FieldKeyFactory.create("remoteModelOptions");
        EncodingMode encodingMode = EncodingMode.DEFAULT;
        ContinuationUtils.enqueueFinalWork(4, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(3, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, encodingMode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encodingMode, fieldKey, "localModelOptions"), "errorCodes"), "modelInitializationMs"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.checkValue(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
