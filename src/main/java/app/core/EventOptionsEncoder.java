/*
 * Encoder singleton whose class initializer builds a descriptor from options and chains numbered
 * steps onto it, all in DEFAULT mode. The innermost call runs first, so eventType gets 1,
 * errorCode gets 2, and the final step is numbered 3.
 */
package app.core;

public final class EventOptionsEncoder implements Encoder {

  public static final EventOptionsEncoder INSTANCE = new EventOptionsEncoder();

  static {
    FieldDescriptorBuilder options = FieldDescriptor2.createOptions("options");
    SignMode mode = SignMode.DEFAULT;
    ContinuationUtils.enqueueWorkEncoded(3, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(2, mode, ContinuationUtils.enqueueWorkAndReturnContinuation(1, mode, options, "eventType"), "errorCode"));
  }

  @Override
  public final void encode(Object value, Object target)  {
    Checks.checkNotNull(value);
    EncodingContext context = (EncodingContext) target;
    throw null;
  }
}
