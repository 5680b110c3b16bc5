package app.core;

import android.content.Context;

public final class GoogleAuthClient extends ServiceClient {
    public static final ob AUTH_API;
    public static final nf4 AUTH_CLIENT;

    static {
        DefaultFunction factory = new DefaultFunction(16);
        ClientBuilder serializer = new ClientBuilder(5);
        AUTH_API = new ob("GoogleAuthService.API", serializer, factory);
        AUTH_CLIENT = new nf4("Auth", new String[]{"GoogleAuthServiceClient"});
    }

    public GoogleAuthClient(Context context, ob api, ServiceOptions options, ServiceSettings settings) {
        super(context, api, options, settings);
    }
}
