package app.core;

import android.content.Context;
import android.view.View;

public abstract class ActionLabelDelegate extends AccessibilityDelegateWrapper {
  public final NodeAction labelAction;

  public ActionLabelDelegate(Context context, int labelResId) {
    super();
    // Action id 16 is the platform click action. The label changes how the click is announced.
    labelAction =
        new NodeAction(
            16, context.getString(labelResId));
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
    // The platform fills the node first, then the labelled action is added.
    platformDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    info.addAction(labelAction);
  }
}
