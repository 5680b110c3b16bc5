/*
 * Mutable holder grouping an aspect ratio with a width, height and rotation value.
 */
package app.core;

import android.util.Rational;

public final class AspectRatioParams {
   public Rational aspectRatio;
   public int height;
   public int rotation;
   public int width;
}
