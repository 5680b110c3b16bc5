/*
 * Static helpers that each make one call on an Android keystore KeyGenParameterSpec builder or a
 * KeyGenerator. Callers can create a builder, restrict it to CBC with PKCS7 padding, build the
 * spec and initialize a generator with it, in that order.
 */
package app.core;

import android.security.keystore.KeyGenParameterSpec;

import java.security.InvalidAlgorithmParameterException;

import javax.crypto.KeyGenerator;

public abstract class KeyGenSpecFactory {
   public static void setCbcMode(KeyGenParameterSpec.Builder builder) {
      builder.setBlockModes(new String[]{"CBC"});
   }

   public static KeyGenParameterSpec buildSpec(KeyGenParameterSpec.Builder builder) {
      return builder.build();
   }

   public static KeyGenParameterSpec.Builder createBuilder(String alias, int purposes) {
      return new KeyGenParameterSpec.Builder(alias, purposes);
   }

   public static void setPkcs7Padding(KeyGenParameterSpec.Builder builder) {
      builder.setEncryptionPaddings(new String[]{"PKCS7Padding"});
   }

   public static void initGenerator(KeyGenerator generator, KeyGenParameterSpec spec) throws InvalidAlgorithmParameterException {
      generator.init(spec);
   }
}
