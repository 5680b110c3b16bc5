package app.core;

import java.security.GeneralSecurityException;

import app.core.bb1;
import app.core.c9;
import app.core.ex1;
import app.core.fx1;
import app.core.AesCmacVariant;
import app.core.h9;
import app.core.PrefixType;

public abstract class AesCmacConfig {
  public static final ex1 aesCmacKeyTypeManager;

  public static final fx1 aesCmacKeyManager;

  public static final bb1 aesCmacKeyFactory;

  public static final ServiceHolder aesCmacKeyTemplateAdapter;

  static {
    // typeUrl is built first because both ex1 and ServiceHolder take it.
    KeyTemplate3 typeUrl = KeyTemplateFactory.fromTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey");
    aesCmacKeyManager = new fx1(h9.class);
    aesCmacKeyTypeManager = new ex1(typeUrl);
    aesCmacKeyFactory = new bb1(c9.class);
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
        throw new GeneralSecurityException(
            "Unable to parse OutputPrefixType: " + pt.getNumber());
    }
  }
}
