/*
 * Builds, once at class load, the Tink objects for AES-EAX keys from one shared type URL: a
 * parameters serializer for EaxParameters, a parser and a key template bound to that URL, and a
 * class pair for EaxKey.
 */
package app.core;

public abstract class TinkKeyTemplates {
    public static final ParametersSerializerSpec aesEaxParametersSerializer;
    public static final ParametersParserSpec aesEaxKeyFormat;
    public static final ClassPair aesEaxKeyManager;
    public static final ServiceHolder aesEaxKeyTemplate;

    static {
        final KeyTemplate3 typeUrl = KeyTemplateFactory.fromTypeUrl("type.googleapis.com/google.crypto.tink.AesEaxKey");
        aesEaxParametersSerializer = new ParametersSerializerSpec(EaxParameters.class);
        aesEaxKeyFormat = new ParametersParserSpec(typeUrl);
        aesEaxKeyManager = new ClassPair(EaxKey.class);
        aesEaxKeyTemplate = new ServiceHolder(new IndexedFunction(27), typeUrl);
    }
}
