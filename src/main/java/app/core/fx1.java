package app.core;

/**
 * AesCmacConfig's name for the ParametersSerializerSpec of its parameters class.
 */
public final class fx1 extends ParametersSerializerSpec {
    public fx1(Class parametersClass) {
        super(parametersClass);
    }
}
