package app.core;

/**
 * A client of a key management service, registered in KmsClientRegistry and looked up by key URI.
 */
public interface KmsClient {
}
