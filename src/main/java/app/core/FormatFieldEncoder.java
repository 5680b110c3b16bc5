/*
 * Writes a FormatRecord by encoding its entries under one field descriptor built once at class
 * load, through a shared stateless instance.
 */
package app.core;

import java.io.IOException;

public final class FormatFieldEncoder implements Encoder {
  /**
   * Holds no state, so this one instance can be shared.
   */
  public static final FormatFieldEncoder INSTANCE = new FormatFieldEncoder();

  public static final FieldDescriptor2 FORMAT_FIELD;

  static {
    // "format" is field tag 1 with the default integer encoding
    FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("format");
    FORMAT_FIELD = ContinuationUtils.enqueueAndReturnEncoded(1, SignMode.DEFAULT, builder);
  }

  @Override
  public void encode(Object completeDataRecord, Object objectEncoderContext) throws IOException {
    // Both casts throw ClassCastException if the arguments are not a FormatRecord and an
    // EncodingContext.
    FormatRecord formatRecord = (FormatRecord) completeDataRecord;
    ((EncodingContext) objectEncoderContext).encodeObject(FORMAT_FIELD, formatRecord.entries);
  }
}
