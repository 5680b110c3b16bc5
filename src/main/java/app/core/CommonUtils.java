/*
 * Static helpers for resolving theme attributes, clamping and comparing numbers, growing
 * capacities, and picking random ints. There are also helpers for opening a fixed preferences file
 * and building small maps or lists. The methods are independent except that the theme helpers
 * share resolveThemeAttribute.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class CommonUtils {
    public static boolean getThemeBoolean(Context context, int attributeId, boolean returnDefaultIfMissing) {
        TypedValue themeAttributeValue = resolveThemeAttribute(context, attributeId);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN. A missing attribute or one of any other type
        // yields the caller's default. Otherwise any nonzero data counts as true.
        return (themeAttributeValue == null || themeAttributeValue.type != 18) ? returnDefaultIfMissing : themeAttributeValue.data != 0;
    }

    public static final Map firstEntryAsMap(LinkedHashMap linkedHashMap) {
        // An empty map makes next() throw NoSuchElementException. Only the first entry in
        // insertion order is kept, in an immutable single-entry map.
        Map.Entry entry = (Map.Entry) linkedHashMap.entrySet().iterator().next();
        Map createMapBuilder = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(createMapBuilder, "with(...)");
        return createMapBuilder;
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        }
        // Example: coerceIn(15, 0, 10) returns 10, coerceIn(-3, 0, 10) returns 0, and equal bounds
        // always return that bound.
        return value < minimumValue ? minimumValue : value > maximumValue ? maximumValue : value;
    }

    /**
     * A null holder becomes the element itself and a second add upgrades it to a list. Adding to
     * an existing ArrayList mutates and returns that same list. Any other holder, including a
     * non-ArrayList list, is wrapped as the first element of a new list.
     */
    public static final Object addToList(Object existingObjectOrList, Object newElement) {
        if (existingObjectOrList == null) {
            return newElement;
        }
        if (existingObjectOrList instanceof ArrayList) {
            ((ArrayList) existingObjectOrList).add(newElement);
            return existingObjectOrList;
        }
        ArrayList<Object> list = new ArrayList<>(4);
        list.add(existingObjectOrList);
        list.add(newElement);
        return list;
    }

    public static double maxDouble(double firstValue, double secondValue) {
        return firstValue < secondValue ? secondValue : firstValue;
    }

    public static int nextIntOrThrow(kotlin.random.Random random, kotlin.ranges.IntRange range) {
        Intrinsics.checkNotNullParameter(random, "random");
        try {
            // An empty range makes the library call throw IllegalArgumentException. Its message is
            // carried over into NoSuchElementException.
            return kotlin.random.RandomKt.nextInt(random, range);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    public static int maxInt(int firstValue, int secondValue) {
        return firstValue < secondValue ? secondValue : firstValue;
    }

    /**
     * Maps 0, 90, 180 and 270 degrees to 0 to 3 quarter turns, so 270 gives 3. Any other value,
     * including 360 or negative angles, throws.
     */
    public static int rotationToQuarterTurns(int degrees) {
        if (degrees != 0) {
            if (degrees != 90) {
                if (degrees != 180) {
                    if (degrees != 270) {
                        throw new IllegalArgumentException(Preconditions2.concat("Invalid rotation: ", degrees));
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    public static long coerceInLong(long value, long minimumValue, long maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        }
        return value < minimumValue ? minimumValue : value > maximumValue ? maximumValue : value;
    }

    public static long maxLong(long firstValue, long secondValue) {
        return firstValue < secondValue ? secondValue : firstValue;
    }

    public static TypedValue resolveThemeAttribute(Context context, int attributeId) {
        TypedValue typedValue = new TypedValue();
        // Resolving references is enabled, so an attribute pointing at another resource resolves
        // to its final value. An unresolved attribute returns null instead of an empty TypedValue.
        return context.getTheme().resolveAttribute(attributeId, typedValue, true) ? typedValue : null;
    }

    public static SharedPreferences getFirebaseMessagingPrefs(Context context) {
        // If there is no application context, the passed context is used so the call still works.
        // Mode 0 is private mode.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        return applicationContext.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    public static int expandCapacity(int oldCapacity) {
        // Negative capacities are returned unchanged, and 0 to 2 grow by one. Larger values are
        // sized so a 0.75 load factor fits them: 3 gives 5 and 12 gives 17. Values from 1073741824
        // upward give Integer.MAX_VALUE.
        return oldCapacity >= 0 ? oldCapacity < 3 ? oldCapacity + 1 : oldCapacity < 1073741824 ? (int) ((oldCapacity / 0.75f) + 1.0f) : Integer.MAX_VALUE : oldCapacity;
    }

    public static TypedValue requireThemeAttribute(Context context, String callingClassName, int attributeId) {
        TypedValue resolve = resolveThemeAttribute(context, attributeId);
        if (resolve != null) {
            return resolve;
        }
        // The message names the calling class and the attribute's resource name. getResourceName
        // can itself throw if the id is unknown.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", callingClassName, context.getResources().getResourceName(attributeId)));
    }
}
