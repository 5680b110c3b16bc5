package app.core;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

/**
 * Wraps one messaging client event for logging; MessagingClientEventEncoder writes the event
 * under tag 1.
 */
public final class ClientEventHolder {
    public final MessagingClientEvent event;

    public ClientEventHolder(MessagingClientEvent event) {
        this.event = event;
    }
}
