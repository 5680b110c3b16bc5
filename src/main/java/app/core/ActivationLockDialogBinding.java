/*
 * Binds the activation-lock dialog layout. inflate creates the layout from
 * R.layout.dialog_activation_lock and passes its root to bind. bind checks that seven required
 * child views exist and that the root is a MaterialCardView. The lookups run in a fixed order and
 * stop at the first missing view, whose resource name goes into the thrown exception.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

public final class ActivationLockDialogBinding {
   public static ActivationLockDialogBinding bind(View rootView) {
      // Tracks the id being checked so a missing view can be reported by name.
      int id = R.id.btnCheckServerLicense;
      // Each lookup runs only if the one before it found its view. id is updated before every
      // lookup, so after a failure it holds exactly the id that came back null.
      MaterialButton button = (MaterialButton)ViewFinder.find(rootView, R.id.btnCheckServerLicense);
      if (button != null) {
         id = R.id.btnCopyDeviceId;
         button = (MaterialButton)ViewFinder.find(rootView, R.id.btnCopyDeviceId);
         if (button != null) {
            id = R.id.btnShareWhatsApp;
            button = (MaterialButton)ViewFinder.find(rootView, R.id.btnShareWhatsApp);
            if (button != null) {
               id = R.id.pbCheckingLicense;
               ProgressBar progressBar = (ProgressBar)ViewFinder.find(rootView, R.id.pbCheckingLicense);
               if (progressBar != null) {
                  id = R.id.tvDeviceId;
                  TextView deviceIdView = (TextView)ViewFinder.find(rootView, R.id.tvDeviceId);
                  if (deviceIdView != null) {
                     id = R.id.tvRemainingNotice;
                     TextView remainingNoticeView = (TextView)ViewFinder.find(rootView, R.id.tvRemainingNotice);
                     if (remainingNoticeView != null) {
                        id = R.id.tvServerNotice;
                        TextView serverNoticeView = (TextView)ViewFinder.find(rootView, R.id.tvServerNotice);
                        if (serverNoticeView != null) {
                           // Reached only after all seven lookups pass. A root that is not a
                           // MaterialCardView throws ClassCastException here, not the missing-view
                           // exception.
                           MaterialCardView cardView = (MaterialCardView)rootView;
                           return new ActivationLockDialogBinding();
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. For example, if tvDeviceId is absent, id still
      // holds R.id.tvDeviceId and the message carries that resource's full name.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ActivationLockDialogBinding inflate(LayoutInflater inflater) {
      // With no parent, the root's layout_ attributes from the XML are not resolved against any
      // container.
      return inflate(inflater, null, false);
   }

   public static ActivationLockDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToParent false so the layout's own root comes back rather than the
      // parent, which is what bind needs. The view is then added by hand.
      View view = inflater.inflate(R.layout.dialog_activation_lock, parent, false);
      if (attachToParent) {
         // Passing attachToParent true with a null parent throws here.
         parent.addView(view);
      }

      return bind(view);
   }
}
