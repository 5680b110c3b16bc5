package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers: joining three parts, inflating an item layout for a RecyclerView parent, and a
 * cast to a type nothing in the app instantiates (only null passes).
 */
public final class Outlines {
    private Outlines() {
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static View inflate(ViewGroup parent, String paramName, int layoutId, ViewGroup root, boolean attach) {
        Intrinsics.checkNotNullParameter(parent, paramName);
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
    }

    public static void unexpectedValue(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }
}
