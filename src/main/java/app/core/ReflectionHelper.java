package app.core;

import android.util.Log;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls TextView methods that are hidden on some API levels, by name and without arguments.
 */
public final class ReflectionHelper {
    public static final ConcurrentHashMap<String, Method> methodsByName = new ConcurrentHashMap<>();

    /**
     * Returns what the method returns, or defaultValue when it cannot be found or called.
     */
    public static Object invokeOrDefault(Object target, String methodName, Object defaultValue) {
        Object result = null;
        boolean failed = false;
        try {
            Method method = methodsByName.get(methodName);
            if (method == null) {
                method = TextView.class.getDeclaredMethod(methodName);
                method.setAccessible(true);
                methodsByName.put(methodName, method);
            }
            result = method.invoke(target);
        } catch (Exception e) {
            failed = true;
            Log.w("ReflectionHelper", "Failed to invoke TextView#" + methodName + "() method", e);
        }
        if (result == null && failed) {
            result = defaultValue;
        }
        return result;
    }
}
