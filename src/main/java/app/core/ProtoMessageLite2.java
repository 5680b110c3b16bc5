package app.core;

import app.core.mj3;
import app.core.om3;
import app.core.qn3;
import app.core.qz3;

public final class ProtoMessageLite2 extends mj3 implements om3 {
   private static final ProtoMessageLite2 DEFAULT_INSTANCE;
   private int bitFieldFlags;
   private boolean hasFlagE;
   private boolean hasFlagF;

   static {
      ProtoMessageLite2 instance = new ProtoMessageLite2();
      DEFAULT_INSTANCE = instance;
      mj3.I1lIlI(ProtoMessageLite2.class, instance);
   }

   public static ProtoMessageLite2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Answers the generated-message operation selected by the index.
   @Override
   public final Object I1IlIl(mj3 message, int operation) {
      switch (operation - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] fieldNames = new Object[]{"", "", ""};
            return new qn3(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new ProtoMessageLite2();
         case 4:
            return new qz3(18, null);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }
}
