package app.core;

import app.core.m70;
import app.core.t60;

/**
 * Callback that can be completed, cancelled with a cause, or claimed.
 */
public interface MessageCallback extends t60 {
    void complete(Object value);

    boolean cancel(Throwable cause);

    ClaimMarker tryClaim(Object value, AccountClickHandler handler);

    void handle(m70 value);
}
