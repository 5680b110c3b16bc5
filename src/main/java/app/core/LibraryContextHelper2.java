/*
 * Resolves a color state list resource for a context and caches inflated lists per
 * resources-and-theme pair. A lookup first checks the shared cache under its lock and drops an
 * entry whose configuration or theme no longer matches. On a miss the resource value is resolved:
 * XML lists are inflated and stored, while anything else, or a failed inflation, goes to
 * ResourceColors.getColorStateList.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

import androidx.core.content.res.ColorStateListInflaterCompat;

/**
 * ContextCompat/ResourcesCompat color state list cache internals moved out of ContextHelper2.
 */
public abstract class LibraryContextHelper2 {

    public static ColorStateList getColorStateList(Context context, int i) {
        ColorStateList colorStateListFromCache;
        ColorStateList colorStateListInflate;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThemedResourceKey themedResourceKey = new ThemedResourceKey(resources, theme);
        Object obj = ColorStateListCache.lock;
        synchronized (obj) {
            SparseArray sparseArray = (SparseArray) ColorStateListCache.cache.get(themedResourceKey);
            // An absent or empty table for this resources-and-theme pair counts as a miss.
            if (sparseArray == null || sparseArray.size() <= 0) {
                colorStateListFromCache = null;
            } else {
                ThemedResourceState themedResourceState = (ThemedResourceState) sparseArray.get(i);
                if (themedResourceState == null) {
                    colorStateListFromCache = null;
                } else if (themedResourceState.configuration.equals(resources.getConfiguration()) && ((theme == null && themedResourceState.themeHash == 0) || (theme != null && themedResourceState.themeHash == theme.hashCode()))) {
                    colorStateListFromCache = themedResourceState.colorStateList;
                } else {
                    // An entry built for another configuration or theme is removed, so the next
                    // call with this id inflates it again.
                    sparseArray.remove(i);
                    colorStateListFromCache = null;
                }
            }
        }
        if (colorStateListFromCache != null) {
            return colorStateListFromCache;
        }
        // The TypedValue is reused per thread, so concurrent callers never share one.
        ThreadLocal threadLocal = ColorStateListCache.typedValueHolder;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        // With resolveRefs true, references are followed, so the type describes the final value.
        resources.getValue(i, typedValue, true);
        int i2 = typedValue.type;
        // Plain color values (types 28..31) are not XML resources and are resolved directly
        if (i2 < 28 || i2 > 31) {
            XmlResourceParser xml = resources.getXml(i);
            // Inflation runs outside the lock. Any exception leaves the result null, which sends
            // the call to the fallback below, and the parser is closed either way.
            try {
                colorStateListInflate = ColorStateListInflaterCompat.createFromXml(resources, xml, theme);
            } catch (Exception e) {
                colorStateListInflate = null;
            } finally {
                xml.close();
            }
            if (colorStateListInflate != null) {
                synchronized (obj) {
                    WeakHashMap weakHashMap = ColorStateListCache.cache;
                    SparseArray sparseArray2 = (SparseArray) weakHashMap.get(themedResourceKey);
                    if (sparseArray2 == null) {
                        sparseArray2 = new SparseArray();
                        weakHashMap.put(themedResourceKey, sparseArray2);
                    }
                    // The entry records the configuration and theme at inflation time, which the
                    // lookup above compares on later calls.
                    sparseArray2.append(i, new ThemedResourceState(colorStateListInflate, themedResourceKey.resources.getConfiguration(), theme));
                }
                return colorStateListInflate;
            }
        }
        return ResourceColors.getColorStateList(resources, i, theme);
    }
}
