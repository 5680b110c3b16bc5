package app.core;

public final class ErrorCodeEncoder7 implements ValueEncoder {
  public static final ErrorCodeEncoder7 INSTANCE = new ErrorCodeEncoder7();

  static {
    // Registers field "errorCode" as tag 1 with the default number encoding.
    FieldSpecBuilder errorCodeBuilder = FieldSpecs.builder("errorCode");
    ProtoTags.attach(1, NumberEncoding.DEFAULT, errorCodeBuilder);
  }

  @Override
  public final void encode(Object _obj, Object _ctx) {
    TypeChecks.requireInstance(_obj); EncodingContext ctx = (EncodingContext)_ctx;
    throw null;
  }
}
