package app.core;

/**
 * Registers the parser of the keys serialized under one key type's KeyTemplate3, with the parse
 * function it hands them to (AesCmacConfig's, as ServiceHolder is TinkKeyTemplates').
 */
public final class za1 {
    public final sa parser;
    public final KeyTemplate3 typeUrl;

    public za1(sa parser, KeyTemplate3 typeUrl) {
        this.parser = parser;
        this.typeUrl = typeUrl;
    }
}
