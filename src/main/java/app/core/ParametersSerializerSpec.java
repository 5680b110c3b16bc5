package app.core;

/**
 * Registers the serializer of one parameters class.
 */
public class ParametersSerializerSpec {
    public final Class parametersClass;

    public ParametersSerializerSpec(Class parametersClass) {
        this.parametersClass = parametersClass;
    }
}
