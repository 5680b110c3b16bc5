/*
 * Relabels the accessibility click action, id 16, with a string resource, and adds it to the node
 * only after the wrapped delegate has initialised it.
 */
package app.core;

import android.content.Context;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;

public abstract class ActionLabelDelegate extends AccessibilityDelegateWrapper {
  public final AccessibilityNodeInfoCompat.AccessibilityActionCompat labelAction;

  public ActionLabelDelegate(Context context, int labelResId) {
    super();
    labelAction =
        new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
            16, context.getString(labelResId));
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    delegate.onInitializeAccessibilityNodeInfo(host, info.unwrap());
    // Added last, so this labelled action is applied after everything the wrapped delegate put on
    // the node.
    info.addAction(labelAction);
  }
}
