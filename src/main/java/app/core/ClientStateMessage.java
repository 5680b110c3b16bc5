/*
 * Lite protocol-buffer message holding flags and two scale values, whose shared default instance
 * is registered when the class loads. The runtime drives it through dynamicMethod, which hands
 * back the default instance, fresh instances, builders, message info or the cached initialization
 * byte.
 */
package app.core;

public final class ClientStateMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final ClientStateMessage defaultInstance = new ClientStateMessage();
   private int flags;
   private double scaleX;
   private double scaleY;
   /**
    * Starts at 2 and is overwritten with 0 or 1 by the fall-through branch of dynamicMethod.
    */
   private byte initState = 2;

   static {
      GeneratedMessageLite.registerDefaultInstance(ClientStateMessage.class, defaultInstance);
   }

   public static ClientStateMessage getDefaultInstance() {
      return defaultInstance;
   }

   public static ClientStateMessage getInstance() {
      return defaultInstance;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite message, int method) {
      // Codes are shifted down by one. Code 1 returns the cached byte, 3 message info over the
      // default instance, 4 a new instance, 5 a builder and 6 the default instance. Any other
      // code, such as 2 or 7, stores 0 for a null message or 1 otherwise, and returns null.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     this.initState = message == null ? (byte)0 : (byte)1;
                     return null;
                  }

                  return defaultInstance;
               }

               return new MessageBuilder(defaultInstance);
            }

            return new ClientStateMessage();
         }

         Object[] objects = {"", "", ""};
         ClientStateMessage instance = defaultInstance;
         return new RawMessageInfo2(instance, "", objects);
      }

      return this.initState;
   }

   public final double getScaleY() {
      return this.scaleY;
   }

   public final double getScaleX() {
      return this.scaleX;
   }
}
