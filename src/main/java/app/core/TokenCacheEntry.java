/*
 * Holds a cached token together with the app version and timestamp stored with it, and parses that
 * entry from saved text. parse accepts a bare token or a JSON object, and returns null for empty
 * or unreadable input.
 */
package app.core;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenCacheEntry {
    public static final int NO_FLAGS = 0;

    /**
     * 7 days, which is 604,800,000 ms.
     */
    public static final long CACHE_TTL_MS = TimeUnit.DAYS.toMillis(7L);

    public final String token;

    public final String appVersion;

    public final long timestamp;

    public TokenCacheEntry(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    public static TokenCacheEntry parse(String str) {
        if (TextUtils.isEmpty(str)) {
            // Null and empty strings both give null, not an entry.
            return null;
        }
        if (!str.startsWith("{")) {
            // Text that does not start with "{" is taken as a bare token, with a null appVersion
            // and a timestamp of 0.
            return new TokenCacheEntry(str, null, 0L);
        }
        try {
            JSONObject jsonObject = new JSONObject(str);
            // The JSON must contain all three keys with usable types. A missing or mistyped key
            // raises JSONException, which the catch below turns into null.
            return new TokenCacheEntry(jsonObject.getString("token"), jsonObject.getString("appVersion"), jsonObject.getLong("timestamp"));
        } catch (JSONException e) {
            e.toString();
            return null;
        }
    }
}
