/*
 * Registers key managers and their parameter and key serializers and parsers with global
 * registries when the class is first loaded. The static block first constructs IndexedKeyManager
 * objects for indexes 0 and 2 through 8, then calls registerConfigs, turning any
 * GeneralSecurityException into an ExceptionInInitializerError so class loading fails.
 * registerConfigs always registers the primitive wrapper, the dependency config, managers 0 and 3
 * and the default AEAD serialization. Everything else is registered only while
 * LoggerState.INITIALIZED is false, and the AES-GCM-SIV group additionally only when the platform
 * provides that cipher.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public abstract class CryptoConfigInitializer {
   static {
      new IndexedKeyManager(0);
      new IndexedKeyManager(3);
      new IndexedKeyManager(4);
      new IndexedKeyManager(2);
      new IndexedKeyManager(6);
      new IndexedKeyManager(7);
      new IndexedKeyManager(5);
      new IndexedKeyManager(8);
      int configNameField = RegistryConfigMessage.CONFIG_NAME_FIELD_NUMBER;

      try {
         registerConfigs();
      } catch (GeneralSecurityException e) {
         // Wrapping lets the checked exception leave a static initializer; after such a failure
         // the class cannot be used at all.
         throw new ExceptionInInitializerError(e);
      }
   }

   public static void registerConfigs() throws GeneralSecurityException {
      CryptoRegistry.registerPrimitiveWrapper(KeyManagerRegistry.INSTANCE);
      DependencyConfig.register();
      // Each manager is registered with the boolean argument true, here and for every manager
      // below.
      CryptoRegistry.registerKeyManager(new IndexedKeyManager(0), true);
      CryptoRegistry.registerKeyManager(new IndexedKeyManager(3), true);
      ParametersSerializer serializer = DefaultAeadSerialization.parametersSerializer;
      SerializationRegistry registry = SerializationRegistry.GLOBAL;
      // The default AEAD serializers and parsers are registered whatever the flag checked next
      // says.
      registry.registerParametersSerializer(DefaultAeadSerialization.parametersSerializer);
      registry.registerParametersParser(DefaultAeadSerialization.parametersParser);
      registry.registerKeySerializer(DefaultAeadSerialization.keySerializer);
      registry.registerKeyParser(DefaultAeadSerialization.keyParser);
      // When LoggerState.INITIALIZED is already true, nothing past this point runs, so only
      // managers 0 and 3 and the default AEAD serialization end up registered.
      if (!LoggerState.INITIALIZED.get()) {
         CryptoRegistry.registerKeyManager(new IndexedKeyManager(2), true);
         registry.registerParametersSerializer(TinkKeyTemplates.aesEaxParametersSerializer);
         registry.registerParametersParser(TinkKeyTemplates.aesEaxKeyFormat);
         registry.registerKeySerializer(TinkKeyTemplates.aesEaxKeyManager);
         registry.registerKeyParser(TinkKeyTemplates.aesEaxKeyTemplate);

         // AES-GCM-SIV is only registered when the platform provides the cipher
         int gcmSivAvailable;
         try {
            // Only whether the lookup succeeds matters; the returned Cipher is not kept, and a
            // missing algorithm or a missing padding both count as unavailable.
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
            gcmSivAvailable = 1;
         } catch (NoSuchAlgorithmException e) {
            gcmSivAvailable = 0;
         } catch (NoSuchPaddingException e) {
            gcmSivAvailable = 0;
         }

         // For example, on a platform without the cipher, manager 4 and its serialization are
         // skipped while managers 5 through 8 are still registered.
         if (gcmSivAvailable != 0) {
            CryptoRegistry.registerKeyManager(new IndexedKeyManager(4), true);
            registry.registerParametersSerializer(AesGcmSivSerialization.parametersSerializer);
            registry.registerParametersParser(AesGcmSivSerialization.parametersParser);
            registry.registerKeySerializer(AesGcmSivSerialization.keySerializer);
            registry.registerKeyParser(AesGcmSivSerialization.keyParser);
         }

         CryptoRegistry.registerKeyManager(new IndexedKeyManager(5), true);
         ParametersSerializer serializer2 = KeyRegistry.keyManager;
         // The local is pointed at the same global registry again, and registration continues on
         // it.
         registry = SerializationRegistry.GLOBAL;
         registry.registerParametersSerializer(KeyRegistry.keyManager);
         registry.registerParametersParser(KeyRegistry.keyTemplates);
         registry.registerKeySerializer(KeyRegistry.primitiveManager);
         registry.registerKeyParser(KeyRegistry.keysetWrapper);
         // Managers 6, 7 and 8 are registered back to back, and one serializer and parser group
         // follows them.
         CryptoRegistry.registerKeyManager(new IndexedKeyManager(6), true);
         CryptoRegistry.registerKeyManager(new IndexedKeyManager(7), true);
         CryptoRegistry.registerKeyManager(new IndexedKeyManager(8), true);
         registry.registerParametersSerializer(XChaCha20Poly1305Registry.keyManager);
         registry.registerParametersParser(XChaCha20Poly1305Registry.keyTemplate);
         registry.registerKeySerializer(XChaCha20Poly1305Registry.primitiveWrapper);
         registry.registerKeyParser(XChaCha20Poly1305Registry.aeadKeyTemplate);
      }
   }
}
