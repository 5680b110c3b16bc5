/*
 * Builds four static spec objects once, when the class loads, from the AES-CMAC key type URL and
 * the key classes. It also maps a PrefixType to the AesCmacVariant that the rest of the code uses.
 * Class loading runs the static block, so every field is set before any outside code can read it.
 */
package app.core;

import java.security.GeneralSecurityException;

import app.core.KeySerializerSpec;
import app.core.AesCmacKey;
import app.core.AesCmacVariant;
import app.core.h9;
import app.core.PrefixType;

public abstract class AesCmacConfig {
  public static final ParametersParserSpec aesCmacKeyTypeManager;

  public static final ParametersSerializerSpec aesCmacKeyManager;

  public static final KeySerializerSpec aesCmacKeyFactory;

  public static final ServiceHolder aesCmacKeyTemplateAdapter;

  static {
    // typeUrl is built first because both ParametersParserSpec and ServiceHolder take it.
    KeyTemplate3 typeUrl = KeyTemplateFactory.fromTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey");
    aesCmacKeyManager = new ParametersSerializerSpec(h9.class);
    aesCmacKeyTypeManager = new ParametersParserSpec(typeUrl);
    aesCmacKeyFactory = new KeySerializerSpec(AesCmacKey.class);
    // This receives the same typeUrl instance as aesCmacKeyTypeManager, so both refer to one key
    // type.
    aesCmacKeyTemplateAdapter = new ServiceHolder(new IndexedFunction(18), typeUrl);
  }

  public static AesCmacVariant convertPrefixType(PrefixType pt)
      throws GeneralSecurityException {
    // Maps by ordinal, so reordering the PrefixType constants changes the result. Ordinal 0 and anything
    // above 4 throw.
    switch (pt.ordinal()) {
      case 1:
        return AesCmacVariant.TINK;
      case 2:
        return AesCmacVariant.LEGACY;
      case 3:
        return AesCmacVariant.NO_PREFIX;
      case 4:
        return AesCmacVariant.CRUNCHY;
      default:
        // The message reports pt.getNumber() rather than the ordinal that the switch tested.
        throw new GeneralSecurityException(
            "Unable to parse OutputPrefixType: " + pt.getNumber());
    }
  }
}
