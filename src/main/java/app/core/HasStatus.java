/*
 * Implemented by results that expose a Google Play services Status.
 */
package app.core;

import com.google.android.gms.common.api.Status;

public interface HasStatus {
  Status getStatus();
}
