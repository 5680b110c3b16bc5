/*
 * Bridges an AndroidX AccessibilityNodeProviderCompat to the platform AccessibilityNodeProvider
 * API by forwarding node creation and actions to the wrapped delegate. Node creation unwraps the
 * compat info into the framework object. Text search returns null without consulting the delegate.
 */
package app.core;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public abstract class NodeProviderAdapter extends AccessibilityNodeProvider {
   public final AccessibilityNodeProviderCompat delegate;

   public NodeProviderAdapter(final AccessibilityNodeProviderCompat delegate) {
      this.delegate = delegate;
   }

   public final AccessibilityNodeInfo createAccessibilityNodeInfo(final int virtualViewId) {
      AccessibilityNodeInfoCompat info = this.delegate.createAccessibilityNodeInfo(virtualViewId);
      // When the delegate returns null, this returns null instead of calling unwrap on it.
      return info == null ? null : info.unwrap();
   }

   public final boolean performAction(final int virtualViewId, final int action, final Bundle arguments) {
      return this.delegate.performAction(virtualViewId, action, arguments);
   }

   public final List findAccessibilityNodeInfosByText(final String text, final int virtualViewId) {
      // text search is not supported
      return null;
   }
}
