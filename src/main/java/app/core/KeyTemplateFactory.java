package app.core;

import java.nio.charset.StandardCharsets;

/**
 * Makes the KeyTemplate3 a key type is known by from its type URL, a printable ASCII string.
 */
public final class KeyTemplateFactory {
    private KeyTemplateFactory() {
    }

    public static KeyTemplate3 fromTypeUrl(String typeUrl) {
        return new KeyTemplate3(typeUrl.getBytes(StandardCharsets.US_ASCII));
    }

    public static KeyTemplate3 asciiBytes(String typeUrl) {
        return fromTypeUrl(typeUrl);
    }
}
