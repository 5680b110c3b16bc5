package app.core;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.common.api.Status;

/**
 * Carries a Status. All behaviour lives in ApiException.
 */
public final class StatusApiException extends ApiException {
    public StatusApiException(Status status) {
        super(status);
    }
}
