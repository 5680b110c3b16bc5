package app.core;

import android.content.res.TypedArray;

/**
 * Reads a view reference from a constraint attribute: a resource id when the attribute holds one,
 * else the plain integer stored there.
 */
public final class ConstraintSetParser {
    public static int lookupId(TypedArray typedArray, int index, int defaultId) {
        int id = typedArray.getResourceId(index, defaultId);
        // -1 is the unset marker; the attribute may then carry an integer id instead of a reference.
        if (id == -1) {
            id = typedArray.getInt(index, -1);
        }
        return id;
    }
}
