/*
 * Forwards a content query to the ContentResolver, taking the cancellation signal as a plain
 * Object.
 */
package app.core;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

public abstract class CursorQueries {
    public static Cursor query(ContentResolver contentResolver, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, Object cancellationSignal) {
        // A null signal passes the cast, but a non-null argument of any other type throws
        // ClassCastException.
        return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder, (CancellationSignal) cancellationSignal);
    }
}
