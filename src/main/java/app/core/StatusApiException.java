package app.core;

import com.google.android.gms.common.api.Status;

/**
 * Carries a Status. All behaviour lives in BaseApiException.
 */
public final class StatusApiException extends BaseApiException {
    public StatusApiException(Status status) {
        super(status);
    }
}
