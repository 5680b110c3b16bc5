package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the connection (a RemoteRequest) of each API client under the client's KeyObject.
 */
public final class ApiClientManager {
    public final Map clientsByKey = new ConcurrentHashMap();
}
