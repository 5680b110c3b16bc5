/*
 * Shared singleton encoder that writes the MessagingClientEvent held by a ClientEventHolder into
 * an EncodingContext under a single field descriptor.
 */
package app.core;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

import java.io.IOException;

public final class MessagingClientEventEncoder implements Encoder {

    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();

    public static final FieldDescriptor2 MESSAGING_CLIENT_EVENT;

    static {
        FieldDescriptorBuilder builder = FieldDescriptor2.createOptions("messagingClientEvent");
        // Built once during class initialization as field number 1 named messagingClientEvent with
        // the default sign mode, and reused by every encode call.
        MESSAGING_CLIENT_EVENT = ContinuationUtils.enqueueAndReturnEncoded(1, SignMode.DEFAULT, builder);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so passing other types throws
        // ClassCastException.
        ClientEventHolder holder = (ClientEventHolder) obj;
        EncodingContext context = (EncodingContext) obj2;
        MessagingClientEvent event = holder.event;
        context.encodeObject(MESSAGING_CLIENT_EVENT, event);
    }
}
