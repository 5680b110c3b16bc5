/*
 * Shared encoder whose static initializer registers one field descriptor, errorCode, with number 1
 * and SignMode.DEFAULT, and whose encode requires a non-null value and an EncodingContext.
 */
package app.core;

public final class ErrorCodeEncoder5 implements Encoder {
   public static final ErrorCodeEncoder5 INSTANCE = new ErrorCodeEncoder5();

   static {
      FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("errorCode");
      ContinuationUtils.enqueueWorkEncoded(1, SignMode.DEFAULT, builder);
   }

   @Override
   public final void encode(Object value, Object context) {
      Preconditions2.checkNotNull(value);
      // The context must be an EncodingContext, or this cast throws ClassCastException.
      EncodingContext encodingContext = (EncodingContext) context;
      throw null;
   }
}
