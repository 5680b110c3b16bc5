/*
 * Bundles a key with its type URL, output prefix, prefix type and optional id requirement, and
 * parses the type URL into a KeyTemplate3 at construction. The create factory enforces that only
 * RAW keys lack an id requirement; the constructor stores whatever it is given.
 */
package app.core;

import java.security.GeneralSecurityException;

import app.core.PrefixType;
import app.core.tb2;
import app.core.ua1;

public final class OutputPrefixKey implements tb2 {
  public final String typeUrl;
  public final ByteArrayChecks key;
  public final ua1 outputPrefix;
  public final PrefixType prefixType;
  public final Integer idRequirement;
  public final KeyTemplate3 parsedTypeUrl;

  /** Constructs a new OutputPrefixKey. */
  public OutputPrefixKey(
      String typeUrl,
      ByteArrayChecks key,
      ua1 outputPrefix,
      PrefixType prefixType,
      Integer idRequirement) {
    this.typeUrl = typeUrl;
    this.parsedTypeUrl = KeyTemplateFactory.fromTypeUrl(typeUrl);
    this.key = key;
    this.outputPrefix = outputPrefix;
    this.prefixType = prefixType;
    this.idRequirement = idRequirement;
  }

  /** Creates an OutputPrefixKey; only the RAW prefix type may come without an id requirement. */
  public static OutputPrefixKey create(
      String typeUrl,
      ByteArrayChecks key,
      ua1 outputPrefix,
      PrefixType prefixType,
      Integer idRequirement) throws GeneralSecurityException {
    // RAW with an id, or any other prefix type without one, throws GeneralSecurityException; e.g.
    // a non-RAW type with a null idRequirement is rejected before any object is built.
    if (prefixType == PrefixType.RAW) {
      if (idRequirement != null) {
        throw new GeneralSecurityException(
            "Keys with output prefix type raw should not have an id requirement.");
      }
    } else if (idRequirement == null) {
      throw new GeneralSecurityException(
          "Keys with output prefix type different from raw should have an id requirement.");
    }
    return new OutputPrefixKey(typeUrl, key, outputPrefix, prefixType, idRequirement);
  }
}
