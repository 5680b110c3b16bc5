package app.core;

/**
 * AesCmacConfig's name for the ParametersParserSpec of its type URL.
 */
public final class ex1 extends ParametersParserSpec {
    public ex1(KeyTemplate3 typeUrl) {
        super(typeUrl);
    }
}
