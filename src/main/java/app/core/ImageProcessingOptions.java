/*
 * Protocol-buffer-lite message holding two name and data pairs, four float ratios and an integer
 * mode. The constructor fills the defaults. The static setters record which data fields were set
 * as bits in bitField0_. dynamicMethod answers the runtime's requests for message info, new
 * instances, builders and the shared default instance, which is registered when the class loads.
 */
package app.core;

public final class ImageProcessingOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final ImageProcessingOptions DEFAULT_INSTANCE = new ImageProcessingOptions();
   private int bitField0_;
   private String primaryName_ = "";
   private ByteArrayChecks primaryData_;
   private String secondaryName_;
   private ByteArrayChecks secondaryData_;
   private float firstRatio_;
   private float secondRatio_;
   private float thirdRatio_;
   private float fourthRatio_;
   private int mode_;

   static {
      GeneratedMessageLite.registerDefaultInstance(ImageProcessingOptions.class, DEFAULT_INSTANCE);
   }

   public ImageProcessingOptions() {
      // Both byte fields start out as ByteArrayChecks.EMPTY, and this cast requires that value to
      // be an ArrayBackedByteString.
      ArrayBackedByteString empty = (ArrayBackedByteString) (this.primaryData_ = ByteArrayChecks.EMPTY);
      this.secondaryName_ = "";
      this.secondaryData_ = empty;
      this.firstRatio_ = 0.25F;
      this.secondRatio_ = 0.25F;
      this.thirdRatio_ = 0.5F;
      this.fourthRatio_ = 0.85F;
      this.mode_ = 1;
   }

   public static void setPrimaryData(ImageProcessingOptions options, ByteArrayChecks value) {
      // getClass() throws NullPointerException for a null value before any bit or field changes.
      value.getClass();
      // Bit value 2 marks primaryData_ as set; setSecondaryData uses bit value 8 for
      // secondaryData_.
      options.bitField0_ |= 2;
      options.primaryData_ = value;
   }

   public static void setSecondaryData(ImageProcessingOptions options, ByteArrayChecks value) {
      value.getClass();
      options.bitField0_ |= 8;
      options.secondaryData_ = value;
   }

   public static ImageProcessingOptionsBuilder newBuilder() {
      return (ImageProcessingOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite message, int method) {
      // Switches on method minus 1. Method 1 yields byte 1, method 3 yields message info, 4 a new
      // empty instance, 5 a new builder and 6 the default instance. Method 2 and any other value
      // fall to null.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] fieldInfo = new Object[]{"", "", "", "", "", "", "", "", "", ""};
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", fieldInfo);
         case 3:
            return new ImageProcessingOptions();
         case 4:
            return new ImageProcessingOptionsBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }
}
