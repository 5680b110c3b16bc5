/*
 * API 28 insets layer over the legacy implementation, adding display cutout support. It can
 * consume the cutout into a new wrapper and expose the cutout as a wrapper. Equality also compares
 * consumed insets.
 */
package app.core;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsApi28Impl extends WindowInsetsImplLegacy {

  public WindowInsetsApi28Impl(WindowInsetsWrapper compat, WindowInsets platformInsets) {
    super(compat, platformInsets);
  }

  @Override
  public WindowInsetsWrapper consumeDisplayCutoutInsets() {
    // The result wraps the platform's new insets, and null is passed as the view argument.
    return WindowInsetsWrapper.toCompat(null, platformInsets.consumeDisplayCutout());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WindowInsetsApi28Impl)) {
      return false;
    }
    WindowInsetsApi28Impl t = (WindowInsetsApi28Impl) o;
    return Objects.equals(platformInsets, t.platformInsets)
        && Objects.equals(consumedInsets, t.consumedInsets);
  }

  @Override
  public int hashCode() {
    // Hashing uses only the platform insets; objects that are equal always share them, so this
    // agrees with equals.
    return platformInsets.hashCode();
  }

  @Override
  public DisplayCutoutWrapper getDisplayCutoutCompat() {
    DisplayCutout displayCutout = platformInsets.getDisplayCutout();
    // Null means the platform reports no cutout for these insets.
    return displayCutout == null ? null : new DisplayCutoutWrapper(displayCutout);
  }
}
