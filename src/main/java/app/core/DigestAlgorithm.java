/*
 * Hash algorithms named as constants that carry a string. toString returns the name unchanged, so
 * SHA256 prints as "SHA256".
 */
package app.core;

/** A named hash algorithm. */
public final class DigestAlgorithm {

  public final String name;

  /**
   * Any name is accepted, and nothing checks it against known algorithms.
   */
  public DigestAlgorithm(String name) {
    this.name = name;
  }

  public static final DigestAlgorithm SHA1 = new DigestAlgorithm("SHA1");
  public static final DigestAlgorithm SHA256 = new DigestAlgorithm("SHA256");
  public static final DigestAlgorithm SHA384 = new DigestAlgorithm("SHA384");
  public static final DigestAlgorithm SHA512 = new DigestAlgorithm("SHA512");
  public static final DigestAlgorithm SHA224 = new DigestAlgorithm("SHA224");

  @Override
  public final String toString() {
    return name;
  }
}
