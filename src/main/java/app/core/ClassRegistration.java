package app.core;

/**
 * XChaCha20Poly1305Registry's name for the ParametersSerializerSpec of its parameters class.
 */
public final class ClassRegistration extends ParametersSerializerSpec {
    public ClassRegistration(Class parametersClass) {
        super(parametersClass);
    }
}
