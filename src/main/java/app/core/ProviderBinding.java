package app.core;

/** Pairs an index with a provider. */
public final class ProviderBinding implements BindingMarker {
  public final AccountClickHandler provider;

  public final int index;

  /**
   * Both values are stored as given, with no checks on either.
   */
  public ProviderBinding(int index, ExtendedLayoutParams provider) {
    this.index = index;
    this.provider = provider;
  }
}
