package app.core;

/**
 * XChaCha20Poly1305Registry's name for the ParametersParserSpec of its type URL.
 */
public final class TypeUrlRegistration extends ParametersParserSpec {
    public TypeUrlRegistration(KeyTemplate3 typeUrl) {
        super(typeUrl);
    }
}
