/*
 * Lite protobuf message type with one shared default instance, created and registered when the
 * class loads. Generated-message machinery asks dynamicMethod for an operation by index and gets
 * back the default instance, a new empty instance, a builder, message info, or a byte flag.
 */
package app.core;

import app.core.GeneratedMessageLite;
import app.core.MessageLiteOrBuilder;
import app.core.RawMessageInfo2;

public final class ProtoMessageLite2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   /**
    * Created and registered once in the static block; dynamicMethod passes it to the builder and
    * the message info.
    */
   private static final ProtoMessageLite2 DEFAULT_INSTANCE;
   private int bitFieldFlags;
   private boolean hasFlagE;
   private boolean hasFlagF;

   static {
      ProtoMessageLite2 instance = new ProtoMessageLite2();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ProtoMessageLite2.class, instance);
   }

   public static ProtoMessageLite2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Answers the generated-message operation selected by the index.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite message, int operation) {
      // The operation index is shifted by one: 1 gives byte 1, 3 gives message info, 4 a new
      // instance, 5 a builder, 6 the default instance, and 2 or any other value null.
      switch (operation - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] fieldNames = new Object[]{"", "", ""};
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new ProtoMessageLite2();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
