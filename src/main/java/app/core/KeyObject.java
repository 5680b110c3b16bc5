package app.core;

/**
 * The key an ApiClientManager keeps an API client's connection under.
 */
public final class KeyObject {
}
