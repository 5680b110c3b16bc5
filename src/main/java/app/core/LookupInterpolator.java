/*
 * Maps animation progress to an output by linear interpolation between evenly spaced samples in
 * values. step is the spacing between samples, so at least two values are needed.
 */
package app.core;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
  public final float[] values;
  public final float step;

  public LookupInterpolator(float[] values) {
    this.values = values;
    this.step = 1.0f / (values.length - 1);
  }

  @Override // android.animation.TimeInterpolator
  public final float getInterpolation(float input) {
    if (input >= 1.0f) {
      return 1.0f;
    }
    if (input <= 0.0f) {
      return 0.0f;
    }
    float[] table = this.values;
    // With 5 values, step is 0.25. Input 0.6 gives index 2 and a weight of (0.6 − 0.5)/0.25 = 0.4
    // toward table[3]. The cap at length − 2 keeps next in bounds.
    int index = Math.min((int) ((table.length - 1) * input), table.length - 2);
    float stepSize = this.step;
    int next = index + 1;
    return ((input - (index * stepSize)) / stepSize) * (table[next] - table[index]) + table[index];
  }
}
