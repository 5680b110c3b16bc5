/*
 * Forwards the outcome of a service request to a pending result, passing 1 to the base. On
 * connection it stores the result's success flag in the connection result's map and attaches a
 * status listener. Failures, runtime errors and remote exceptions each become a non-success Status
 * set on the pending result.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

/** Passes the outcome of a request on to a pending result. */
public final class PendingResultCallback extends ApiResultCallback {
  public final StatusPendingResult2 pendingResult;

  public PendingResultCallback(ServiceRequest pendingResult) {
    super(1);
    this.pendingResult = pendingResult;
  }

  @Override
  public final void onConnected(AnimationParams connectionResult, boolean success) {
    Map resultMap = (Map) connectionResult.resultMap;
    // The pending result is the map key, so it holds one success flag per pending result.
    resultMap.put(pendingResult, success);
    pendingResult.addStatusListener(new ResultStatusListener(connectionResult, pendingResult));
  }

  @Override
  public final void onFailed(Status status) {
    // An IllegalStateException raised while setting the failure is swallowed here and in onError.
    try {
      ArgumentChecks.check("Failed result must not be success", !status.isSuccess());
      pendingResult.lI1lII(status);
    } catch (IllegalStateException e) {
      // Ignored.
    }
  }

  @Override
  public final void onError(RuntimeException exception) {
    String simpleName = exception.getClass().getSimpleName();
    String localizedMessage = exception.getLocalizedMessage();
    Status status =
        new Status(/* statusCode= */ 10, Preconditions2.concat(simpleName, ": ", localizedMessage), null, null);
    try {
      ArgumentChecks.check("Failed result must not be success", !status.isSuccess());
      pendingResult.lI1lII(status);
    } catch (IllegalStateException e) {
      // Ignored.
    }
  }

  @Override
  public final void onRequest(RemoteRequest request) throws DeadObjectException {
    try {
      com.google.android.gms.common.internal.BaseGmsClient client = request.client;
      try {
        pendingResult.applyRequest(client);
      } catch (DeadObjectException e) {
        Status status = new Status(8, e.getLocalizedMessage(), null, null);
        ArgumentChecks.check("Failed result must not be success", !status.isSuccess());
        pendingResult.lI1lII(status);
        throw e;
      } catch (RemoteException e) {
        Status status = new Status(8, e.getLocalizedMessage(), null, null);
        ArgumentChecks.check("Failed result must not be success", !status.isSuccess());
        pendingResult.lI1lII(status);
      }
    } catch (RuntimeException e) {
      onError(e);
    }
  }
}
