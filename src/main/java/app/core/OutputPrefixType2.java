package app.core;

/** Output prefix types, each identified by its name. */
public final class OutputPrefixType2 {
  public static final OutputPrefixType2 TINK = new OutputPrefixType2("TINK");
  public static final OutputPrefixType2 CRUNCHY = new OutputPrefixType2("CRUNCHY");
  public static final OutputPrefixType2 LEGACY = new OutputPrefixType2("LEGACY");
  public static final OutputPrefixType2 NO_PREFIX = new OutputPrefixType2("NO_PREFIX");

  public final String name;

  /**
   * The constructor is public and equals is not overridden. Two instances with the same name are
   * therefore not equal, so compare by name rather than identity.
   */
  public OutputPrefixType2(String name) {
    this.name = name;
  }

  /** Returns the name of this prefix type. */
  @Override
  public String toString() {
    return name;
  }
}
