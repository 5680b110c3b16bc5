/*
 * Static holder whose initializer builds the type URL bytes once and shares them between the
 * keyTemplate registration and the aeadKeyTemplate holder, alongside two class registrations.
 */
package app.core;

/**
 * Registrations for the type URL
 * {@code type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key}.
 */
public abstract class XChaCha20Poly1305Registry {
  public static final ClassRegistration keyManager;

  public static final TypeUrlRegistration keyTemplate;

  public static final ClassPair primitiveWrapper;

  public static final ServiceHolder aeadKeyTemplate;

  static {
    // Built before the fields so that both registrations needing it receive the same instance.
    KeyTemplate3 typeUrl =
        KeyTemplateFactory.asciiBytes("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
    keyManager = new ClassRegistration(BaseModel3.class);
    keyTemplate = new TypeUrlRegistration(typeUrl);
    primitiveWrapper = new ClassPair(XChaCha20Poly1305KeyType.class);
    IndexedFunction parser = new IndexedFunction(13);
    aeadKeyTemplate = new ServiceHolder(parser, typeUrl);
  }
}
