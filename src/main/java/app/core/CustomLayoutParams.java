/*
 * Margin-aware layout parameters whose three constructors delegate to MarginLayoutParams: copying
 * existing params, reading XML attributes, or taking an explicit width and height.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends ViewGroup.MarginLayoutParams {
  public CustomLayoutParams(ViewGroup.LayoutParams layoutParams) {
    super(layoutParams);

  }

  public CustomLayoutParams(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomLayoutParams(int width, int height) {
    super(width, height);
  }
}
