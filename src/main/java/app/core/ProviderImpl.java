package app.core;

/**
 * The provider ProviderHolder shares as its INSTANCE.
 */
public class ProviderImpl {
}
