/*
 * Singleton encoder whose static block sets up descriptors for the names eventType and errorCode,
 * passing the numbers 1 and 2 with the default mode.
 */
package app.core;

public final class EventTypeEncoder implements Encoder {

  public static final EventTypeEncoder INSTANCE = new EventTypeEncoder();

  static {
    FieldDescriptorBuilder eventType = FieldDescriptor2.createOptions("eventType");
    SignMode mode = SignMode.DEFAULT;
    ContinuationUtils.enqueueWorkEncoded(2, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, mode, eventType, "errorCode"));
  }

  @Override
  public final void encode(Object o, Object o2) {
    Preconditions2.consume(o);
    EncodingContext encodingContext = (EncodingContext) o2;
    throw null;
  }
}
