/*
 * Wraps an accessibility action as a clickable text span: a click builds an argument bundle
 * holding the span's ID and asks the stored node to perform the stored action.
 */
package app.core;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** A ClickableSpan that holds the ID and action to perform on click. */
public final class AccessibilityClickableSpan extends ClickableSpan {
  public final int spanId;
  public final AccessibilityNodeInfoCompat delegate;
  public final int action;

  public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoCompat delegate, int action)  {
    this.spanId = spanId;
    this.delegate = delegate;
    this.action = action;
  }

  @Override
  public final void onClick(View view)  {
    Bundle arguments = new Bundle();
    // The ID goes under this fixed key, so whatever handles the action must read the same key.
    arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
    delegate.performAction(action, arguments);
  }
}
