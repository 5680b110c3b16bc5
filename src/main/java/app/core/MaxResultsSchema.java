/*
 * Its static initializer chains tag 1, named modelType, onto a descriptor named "maxResults", then
 * passes tag 2 to enqueueWorkEncoded, both in SignMode.DEFAULT.
 */
package app.core;


public final class MaxResultsSchema implements Encoder {
    public static final MaxResultsSchema INSTANCE = new MaxResultsSchema();
    static {
        ContinuationUtils.enqueueWorkEncoded(2, SignMode.DEFAULT, ContinuationUtils.enqueueWorkAndReturnContinuation(1, SignMode.DEFAULT, FieldDescriptor2.createOptions("maxResults"), "modelType"));
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions2.verify(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
