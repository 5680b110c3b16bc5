package app.core;

import android.content.Context;
import android.net.Uri;

/**
 * A document by its content uri, with the context that resolves it (what LibraryViewAndItemComparator
 * queries for the last-modified time).
 */
public final class DocumentNode {
    public Context context;
    public Uri uri;
}
