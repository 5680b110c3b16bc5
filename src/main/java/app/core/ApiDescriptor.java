package app.core;

/**
 * A Play services API as its clients name it (as Play services' Api): the API's name, the key its
 * connected client is kept under, and the builder that makes that client.
 */
public final class ApiDescriptor {
    public final String name;
    public final ApiClientKey clientKey;
    public final DefaultFunction clientBuilder;

    public ApiDescriptor(String name, ApiClientKey clientKey, DefaultFunction clientBuilder) {
        this.name = name;
        this.clientKey = clientKey;
        this.clientBuilder = clientBuilder;
    }
}
