package app.core;

/**
 * The key an API's connected client is kept under (as Play services' Api.ClientKey). Each API makes
 * its own key, so keys compare by identity; the kind says which API made it.
 */
public final class ApiClientKey {
    public final int kind;

    public ApiClientKey(int kind) {
        this.kind = kind;
    }
}
