package app.core;

import java.security.GeneralSecurityException;

import app.core.KeySerializerSpec;
import app.core.AesCmacKey;
import app.core.g9;
import app.core.h9;
import app.core.pw1;
import app.core.sa;
import app.core.za1;

public abstract class AesCmacConfig {
  public static final ParametersParserSpec aesCmacKeyTypeManager;

  public static final ParametersSerializerSpec aesCmacKeyManager;

  public static final KeySerializerSpec aesCmacKeyFactory;

  public static final za1 aesCmacKeyTemplateAdapter;

  static {
    // typeUrl is built first because both ParametersParserSpec and za1 take it.
    KeyTemplate3 typeUrl = KeyTemplateFactory.fromTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey");
    aesCmacKeyManager = new ParametersSerializerSpec(h9.class);
    aesCmacKeyTypeManager = new ParametersParserSpec(typeUrl);
    aesCmacKeyFactory = new KeySerializerSpec(AesCmacKey.class);
    aesCmacKeyTemplateAdapter = new za1(new sa(18), typeUrl);
  }

  public static g9 convertPrefixType(pw1 pt)
      throws GeneralSecurityException {
    // Maps by ordinal, so reordering the pw1 constants changes the result. Ordinal 0 and anything
    // above 4 throw.
    switch (pt.ordinal()) {
      case 1:
        return g9.IlI1lI;
      case 2:
        return g9.Il1IlI;
      case 3:
        return g9.l1IlIl;
      case 4:
        return g9.lI1IlI;
      default:
        throw new GeneralSecurityException(
            "Unable to parse OutputPrefixType: " + pt.IlI1lI());
    }
  }
}
