/*
 * Singleton Encoder whose class initializer runs a field-descriptor building chain under
 * SignMode.DEFAULT. encode first passes the value to TypeChecks.checkValue. A context of any type
 * other than EncodingContext then fails with ClassCastException.
 */
package app.core;

public final class LogEventEncoder implements Encoder {
   public static final LogEventEncoder INSTANCE = new LogEventEncoder();

   // Builds the tagged field descriptors; the results are not kept.
   static {
      FieldDescriptorBuilder latencyField = FieldDescriptor2.createOptions("latencyMs");
      SignMode encoding = SignMode.DEFAULT;
      ContinuationUtils.enqueueWorkEncoded(2, encoding, ContinuationUtils.enqueueWorkAndReturnContinuation(1, encoding, latencyField, "logSceneBrightness"));
   }

   @Override
   public final void encode(Object value, Object context) {
      TypeChecks.checkValue(value);
      EncodingContext encoderContext = (EncodingContext) context;
      throw null;
   }
}
