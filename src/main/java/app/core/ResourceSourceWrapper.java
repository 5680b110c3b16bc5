/*
 * Builder wrappers over MessageBuilder that start either from a given message or from a default
 * instance chosen by a kind number.
 */
package app.core;

public final class ResourceSourceWrapper extends MessageBuilder {
   // Picks the default message for the given kind; unknown kinds fall back to the default message.
   public ResourceSourceWrapper(int kind) {
      // Kinds 6 to 18 each use their own message class, so kind 9 starts from NinthMessage; 0,
      // negatives and values above 18 all use DefaultKindMessage.
      super(kind == 6 ? SixthMessage.getDefaultInstance() : (kind == 7 ? SeventhMessage.defaultInstance() : (kind == 8 ? EighthMessage.getDefaultInstance() : (kind == 9 ? NinthMessage.defaultInstance() : (kind == 10 ? TenthMessage.getDefaultInstance() : (kind == 11 ? EleventhMessage.getDefaultInstance() : (kind == 12 ? TwelfthMessage.getDefaultInstance() : (kind == 13 ? ThirteenthMessage.getDefaultInstance() : (kind == 14 ? FourteenthMessage.getDefaultInstance() : (kind == 15 ? FifteenthMessage.getDefaultInstance() : (kind == 16 ? SixteenthMessage.defaultInstance() : (kind == 17 ? SeventeenthMessage.getDefaultInstance() : (kind == 18 ? EighteenthMessage.getDefaultInstance() : DefaultKindMessage.getDefaultInstance())))))))))))));
   }

   public ResourceSourceWrapper(LiteMessage message) {
      super(message);
   }
}
