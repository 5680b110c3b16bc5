/*
 * A singleton Encoder. Its static block starts from options built for maxResults and chains helper
 * calls that pair 1 and 2 with SignMode.DEFAULT and the name modelType.
 */
package app.core;

public final class InferenceEncoder implements Encoder {
   public static final InferenceEncoder INSTANCE = new InferenceEncoder();

   static {
      FieldDescriptorBuilder maxResults = FieldDescriptor2.createOptions("maxResults");
      SignMode mode = SignMode.DEFAULT;
      ContinuationUtils.enqueueWorkEncoded(2, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, mode, maxResults, "modelType"));
   }

   @Override
   public void encode(Object value, Object context) {
      // A null value fails first. A context that is not an EncodingContext then throws
      // ClassCastException.
      Preconditions2.checkNotNull(value);
      EncodingContext encodingContext = (EncodingContext)context;
      throw null;
   }
}
