/*
 * Encoder singleton for an errorCode field; loading the class hands a descriptor named errorCode,
 * with number 1 and DEFAULT sign mode, to ContinuationUtils.
 */
package app.core;

public final class ErrorCodeEncoder3 implements Encoder {

  public static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();

  static {
    FieldDescriptorBuilder errorCode = FieldDescriptor2.createOptions("errorCode");
    ContinuationUtils.enqueueWorkEncoded(1, SignMode.DEFAULT, errorCode);
  }

  @Override
  public final void encode(Object value, Object target) {
    Checks.checkNotNull(value);
    EncodingContext context = (EncodingContext) target;
    throw null;
  }
}
