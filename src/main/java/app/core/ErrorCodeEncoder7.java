/*
 * Singleton encoder. Class initialisation builds options for an errorCode field and hands them,
 * with 1 and the default sign mode, to a shared helper.
 */
package app.core;

public final class ErrorCodeEncoder7 implements Encoder {
  public static final ErrorCodeEncoder7 INSTANCE = new ErrorCodeEncoder7();

  static {
    FieldDescriptorBuilder errorCodeBuilder = FieldDescriptor2.createOptions("errorCode");
    ContinuationUtils.enqueueWorkEncoded(1, SignMode.DEFAULT, errorCodeBuilder);
  }

  @Override
  public final void encode(Object _obj, Object _ctx) {
    TypeChecks.requireInstance(_obj); EncodingContext ctx = (EncodingContext)_ctx;
    throw null;
  }
}
