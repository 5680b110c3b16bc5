package app.core;

/**
 * Registers the parser of the parameters serialized under one key type's KeyTemplate3.
 */
public class ParametersParserSpec {
    public final KeyTemplate3 typeUrl;

    public ParametersParserSpec(KeyTemplate3 typeUrl) {
        this.typeUrl = typeUrl;
    }
}
