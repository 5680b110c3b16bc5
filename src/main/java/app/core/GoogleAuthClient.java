/*
 * Client for the auth service. Its static block builds the API descriptor "GoogleAuthService.API"
 * from a key and a factory, plus a logger tagged "Auth". The constructor hands everything straight
 * to ServiceClient.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.logging.Logger;

public final class GoogleAuthClient extends ServiceClient {
    public static final ApiDescriptor AUTH_API;
    public static final Logger AUTH_CLIENT;

    static {
        DefaultFunction factory = new DefaultFunction(16);
        ApiClientKey serializer = new ApiClientKey(5);
        AUTH_API = new ApiDescriptor("GoogleAuthService.API", serializer, factory);
        // The logger uses the tag "Auth" with the prefix "GoogleAuthServiceClient".
        AUTH_CLIENT = new Logger("Auth", new String[]{"GoogleAuthServiceClient"});
    }

    public GoogleAuthClient(Context context, ApiDescriptor api, ServiceOptions options, ServiceSettings settings) {
        super(context, api, options, settings);
    }
}
