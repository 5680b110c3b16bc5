package app.core;

public final class ErrorCodeEncoder3 implements ValueEncoder {

  public static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();

  static {
    FieldBuilder errorCode = FieldDescriptor2.createOptions("errorCode");
    // Runs once at class load, after INSTANCE is assigned, using the errorCode field.
    ContinuationUtils.enqueueWorkNl(1, EncodingMode.DEFAULT, errorCode);
  }

  @Override
  public final void encode(Object value, Object target) {
    Checks.checkNotNull(value);
    EncodingContext context = (EncodingContext) target;
    throw null;
  }
}
