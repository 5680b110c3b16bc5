package app.core;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

/** Pairs an index with a provider. */
public final class ProviderBinding implements MaterialPickerOnPositiveButtonClickListener {
  public final Function1 provider;

  public final int index;

  /**
   * Both values are stored as given, with no checks on either.
   */
  public ProviderBinding(int index, Function1 provider) {
    this.index = index;
    this.provider = provider;
  }

  /** Hands the picker's confirmed selection to the provider. */
  @Override
  public final void onPositiveButtonClick(Object selection) {
    this.provider.invoke(selection);
  }
}
