package app.core;

import app.core.ct1;

public final class RecognizerOptionsDescriptor implements ct1 {
  public static final RecognizerOptionsDescriptor INSTANCE = new RecognizerOptionsDescriptor();

  static {
    FieldEntry errorCode = FieldDescriptor2.createOptions("errorCode");
    FieldDescriptorBuilder.enqueueWorkAndStart(
        5,
        SignMode.DEFAULT,
        FieldDescriptorBuilder.enqueueWorkWithTag(
            4,
            SignMode.DEFAULT,
            FieldDescriptorBuilder.enqueueWorkWithTag(
                3,
                SignMode.DEFAULT,
                FieldDescriptorBuilder.enqueueWorkWithTag(
                    2,
                    SignMode.DEFAULT,
                    FieldDescriptorBuilder.enqueueWorkWithTag(
                        1,
                        SignMode.DEFAULT,
                        errorCode,
                        "hasResult"),
                    "isColdCall"),
                "imageInfo"),
            "recognizerOptions"));
  }

  @Override
  public final void Il1lIl(Object value, Object context) {
    Preconditions2.checkValue(value);
    EncodingContext encodingContext = (EncodingContext) context;
    throw null;
  }
}
