/*
 * Mutable box exposing one public Cursor field for callers to set.
 */
package app.core;

import android.database.Cursor;

public final class CursorHolder2 {
    public Cursor cursor;
}
