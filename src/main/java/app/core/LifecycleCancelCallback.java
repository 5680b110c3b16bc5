package app.core;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Lifecycle callback that also listens for dialog cancellation.
 */
public abstract class LifecycleCancelCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
  /**
   * Passes null to the LifecycleCallback constructor; no fragment is bound here.
   */
  protected LifecycleCancelCallback() {
    super(null);
  }
}
