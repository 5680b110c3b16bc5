package app.core;

import android.content.Context;

/**
 * A client of one Play services API (as Play services' GoogleApi): the context, the API, its
 * options and the client's settings it was made with.
 */
public class ServiceClient {
    public final Context context;
    public final ApiDescriptor api;
    public final ServiceOptions options;
    public final ServiceSettings settings;

    public ServiceClient(Context context, ApiDescriptor api, ServiceOptions options, ServiceSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
