/*
 * Static pass-throughs to WindowInsets.Builder. They create an empty builder or one copied from
 * existing insets, then set system window, stable, gesture or mandatory gesture insets on it. Each
 * setter changes the given builder in place and returns nothing, so calls are made one after
 * another on the same builder.
 */
package app.core;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class WindowInsetsBuilderHelper {

  public static WindowInsets.Builder createBuilder() {
    return new WindowInsets.Builder();
  }

  public static WindowInsets.Builder createBuilderFrom(WindowInsets insets) {
    return new WindowInsets.Builder(insets);
  }

  public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setSystemWindowInsets(insets);
  }

  public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setStableInsets(insets);
  }

  public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setSystemGestureInsets(insets);
  }

  public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setMandatorySystemGestureInsets(insets);
  }

}
