/*
 * Wraps a remote feature call so its outcome lands in a TaskCompletionSource. onRequest runs the
 * call against the request's service, while onError and onFailed turn failures into exceptions on
 * that same source. onConnected records the source with its boolean flag in the map held by
 * animationParams.values and hooks a completion listener onto its task. getItems and matches
 * expose the wrapped call's feature list and auto-resolve flag.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.Feature;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class FeatureCallAdapter extends AbstractQuerySpec {
  public final TaskCompletionSource completionSource;

  public final BottomSheetHelper featureCall;

  public final QRCodeWriter listener;

  /**
   * Rejects callType 2 when the wrapped call asks for auto-resolution, so such an adapter can
   * never be built; every other combination is accepted.
   */
  public FeatureCallAdapter(int callType, BottomSheetHelper featureCall, TaskCompletionSource completionSource, QRCodeWriter listener) {
    super(callType);
    this.completionSource = completionSource;
    this.featureCall = featureCall;
    this.listener = listener;
    if (callType == 2 && featureCall.autoResolve) {
      throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
    }
  }

  @Override // app.core.AbstractQuerySpec
  public final void onConnected(AnimationParams animationParams, boolean value) {
    Map map = (Map) animationParams.values;
    Boolean boxBoolean = Boolean.valueOf(value);
    TaskCompletionSource taskCompletionSource = completionSource;
    map.put(taskCompletionSource, boxBoolean);
    taskCompletionSource.task.addOnCompleteListener(new FutureCallbackWrapper(animationParams, 22, taskCompletionSource));
  }

  @Override // app.core.AbstractQuerySpec
  public final void onError(RuntimeException runtimeException) {
    completionSource.setException(runtimeException);
  }

  @Override // app.core.AbstractQuerySpec
  public final void onFailed(Status status) {
    // getClass fails with a NullPointerException here if listener is null, before the status is
    // converted.
    listener.getClass();
    completionSource.setException(MiscUtils.toApiException(status));
  }

  @Override // app.core.AbstractQuerySpec
  public final Feature[] getItems(RemoteRequest request) {
    return (Feature[]) featureCall.features;
  }

  @Override // app.core.AbstractQuerySpec
  public final boolean matches(RemoteRequest request) {
    return featureCall.autoResolve;
  }

  /**
   * DeadObjectException is rethrown so the caller sees the lost connection. Its catch must stay
   * before RemoteException, because it is a subclass and would otherwise be handled there. Other
   * RemoteExceptions become a Status routed through onFailed, and runtime errors go straight to
   * the source.
   */
  @Override // app.core.AbstractQuerySpec
  public final void onRequest(RemoteRequest request) throws DeadObjectException {
    TaskCompletionSource taskCompletionSource = completionSource;
    try {
      featureCall.execute(request.service, taskCompletionSource);
    } catch (DeadObjectException e) {
      throw e;
    } catch (RemoteException e) {
      onFailed(ApiResultCallback.statusFromException(e));
    } catch (RuntimeException e2) {
      taskCompletionSource.setException(e2);
    }
  }
}
