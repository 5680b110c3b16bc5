package app.core;

import java.io.IOException;

public final class MessagingClientEventEncoder implements ValueEncoder {

    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();

    public static final FieldDescriptor2 MESSAGING_CLIENT_EVENT;

    static {
        DescriptorBuilder builder = FieldDescriptor2.createOptions("messagingClientEvent");
        // The wrapped event is written under tag 1.
        MESSAGING_CLIENT_EVENT = Preconditions2.tagged(1, PaddingMode.DEFAULT, builder);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Only the holder's event is written. Nothing else from the holder is encoded.
        ClientEventHolder holder = (ClientEventHolder) obj;
        EncodingContext context = (EncodingContext) obj2;
        ClientEvent event = holder.event;
        context.add(MESSAGING_CLIENT_EVENT, event);
    }
}
