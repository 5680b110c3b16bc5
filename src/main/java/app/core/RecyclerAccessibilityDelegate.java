/*
 * Routes accessibility callbacks for a RecyclerView's child views to per-view delegates stored in
 * a WeakHashMap. When a view has no delegate, the call falls back to the wrapped original delegate
 * or to the base class. Because the keys are weak, an entry can disappear once its view is no
 * longer referenced elsewhere. For node info and actions, the per-view lookup is used only when
 * recyclerView.i() returns false and a layout manager is set.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import java.util.WeakHashMap;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateWrapper {
   public final RecyclerAccessibilitySupport recyclerHolder;
   /**
    * Keyed by the host view itself, so a view with no entry gets the default handling.
    */
   public final WeakHashMap delegates = new WeakHashMap<>();

   public RecyclerAccessibilityDelegate(RecyclerAccessibilitySupport holder) {
      this.recyclerHolder = holder;
   }

   @Override
   public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
      // Here and in onRequestSendAccessibilityEvent the fallback is originalDelegate, while most
      // other callbacks fall back to super.
      AccessibilityDelegateWrapper userDelegate = (AccessibilityDelegateWrapper)this.delegates.get(host);
      if (userDelegate != null) {
         return userDelegate.dispatchPopulateAccessibilityEvent(host, event);
      } else {
         return this.originalDelegate.dispatchPopulateAccessibilityEvent(host, event);
      }
   }

   @Override
   public final NodeProviderWrapper getAccessibilityNodeProvider(View host) {
      AccessibilityDelegateWrapper userDelegate = (AccessibilityDelegateWrapper)this.delegates.get(host);
      return userDelegate != null ? userDelegate.getAccessibilityNodeProvider(host) : super.getAccessibilityNodeProvider(host);
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
      // The layout manager's r is called first, so a per-view delegate or the original delegate
      // runs after it and works on the same info object.
      if (!this.recyclerHolder.recyclerView.i() && this.recyclerHolder.recyclerView.getLayoutManager() != null) {
         this.recyclerHolder.recyclerView.getLayoutManager().r(host, info);
         AccessibilityDelegateWrapper userDelegate = (AccessibilityDelegateWrapper)this.delegates.get(host);
         if (userDelegate != null) {
            userDelegate.onInitializeAccessibilityNodeInfo(host, info);
         } else {
            // The original delegate gets the platform node object taken from the wrapper, while a
            // per-view delegate gets the wrapper itself.
            this.originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
         }
      } else {
         this.originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
      }

   }

   @Override
   public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
      AccessibilityDelegateWrapper userDelegate = (AccessibilityDelegateWrapper)this.delegates.get(host);
      return userDelegate != null ? userDelegate.onRequestSendAccessibilityEvent(host, child, event) : this.originalDelegate.onRequestSendAccessibilityEvent(host, child, event);
   }

   @Override
   public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
      AccessibilityDelegateWrapper userDelegate = (AccessibilityDelegateWrapper)this.delegates.get(host);
      if (userDelegate != null) {
         userDelegate.onPopulateAccessibilityEvent(host, event);
      } else {
         super.onPopulateAccessibilityEvent(host, event);
      }

   }

   @Override
   public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
      AccessibilityDelegateWrapper userDelegate = (AccessibilityDelegateWrapper)this.delegates.get(host);
      if (userDelegate != null) {
         userDelegate.onInitializeAccessibilityEvent(host, event);
      } else {
         super.onInitializeAccessibilityEvent(host, event);
      }

   }

   @Override
   public final boolean performAccessibilityAction(View host, int action, Bundle args) {
      // Uses the same guard as node info; when it fails, only super handles the action.
      if (!this.recyclerHolder.recyclerView.i() && this.recyclerHolder.recyclerView.getLayoutManager() != null) {
         AccessibilityDelegateWrapper userDelegate = (AccessibilityDelegateWrapper)this.delegates.get(host);
         // When a per-view delegate exists, super is not consulted. The method returns true only
         // if the chosen handler accepts the action, and false otherwise.
         if (userDelegate != null) {
            if (userDelegate.performAccessibilityAction(host, action, args)) {
               return true;
            }
         } else if (super.performAccessibilityAction(host, action, args)) {
            return true;
         }

         ItemRecycler manager = this.recyclerHolder.recyclerView.getLayoutManager().IlI1lI.k;
         return false;
      } else {
         return super.performAccessibilityAction(host, action, args);
      }
   }

   @Override
   public final void sendAccessibilityEvent(View host, int eventType) {
      // Sending an event also goes to the per-view delegate first and reaches super only when the
      // host has none.
      AccessibilityDelegateWrapper userDelegate = (AccessibilityDelegateWrapper)this.delegates.get(host);
      if (userDelegate != null) {
         userDelegate.sendAccessibilityEvent(host, eventType);
      } else {
         super.sendAccessibilityEvent(host, eventType);
      }

   }

   @Override
   public final void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
      AccessibilityDelegateWrapper userDelegate = (AccessibilityDelegateWrapper)this.delegates.get(host);
      if (userDelegate != null) {
         userDelegate.sendAccessibilityEventUnchecked(host, event);
      } else {
         super.sendAccessibilityEventUnchecked(host, event);
      }

   }
}
