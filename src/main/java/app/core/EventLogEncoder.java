/*
 * A singleton Encoder. Its static block starts from options built for logEventKey and chains
 * helper calls that pair the numbers 1, 2 and 3 with SignMode.DEFAULT and the names eventCount and
 * inferenceDurationStats.
 */
package app.core;

public final class EventLogEncoder implements Encoder {
   public static final EventLogEncoder INSTANCE = new EventLogEncoder();

   static {
      FieldDescriptorBuilder logEventKey = FieldDescriptor2.createOptions("logEventKey");
      SignMode mode = SignMode.DEFAULT;
      ContinuationUtils.enqueueWorkEncoded(3, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, mode, logEventKey, "eventCount"), "inferenceDurationStats"));
   }

   @Override
   public void encode(Object value, Object context) {
      // A null value fails here, before context is cast. A context that is not an EncodingContext
      // then throws ClassCastException.
      Preconditions2.checkNotNull(value);
      EncodingContext encodingContext = (EncodingContext)context;
      throw null;
   }
}
