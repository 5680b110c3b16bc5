package app.core;

import kotlin.jvm.functions.Function1;

/** Pairs an index with a provider. */
public final class ProviderBinding implements BindingMarker {
  public final Function1 provider;

  public final int index;

  /**
   * Both values are stored as given, with no checks on either.
   */
  public ProviderBinding(int index, ExtendedLayoutParams provider) {
    this.index = index;
    this.provider = provider;
  }
}
