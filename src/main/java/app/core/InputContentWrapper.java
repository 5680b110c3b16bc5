/*
 * Adapts a platform InputContentInfo to the ClipboardDataSource interface by mapping its content
 * URI, link URI and description onto the interface methods. It can either wrap an existing object
 * or build a new one from URIs and a description.
 */
package app.core;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentWrapper implements ClipboardDataSource {

    public final InputContentInfo inputContentInfo;

    /**
     * obj must be an InputContentInfo; anything else throws ClassCastException here.
     */
    public InputContentWrapper(Object obj) {
        this.inputContentInfo = (InputContentInfo) obj;
    }

    @Override // app.core.ClipboardDataSource
    public final Uri getPrimaryUri() {
        // The link URI is optional on the platform object and may be null.
        return this.inputContentInfo.getLinkUri();
    }

    @Override // app.core.ClipboardDataSource
    public final void release() {
        // Forwards to requestPermission, which asks for temporary read access to the content URI.
        this.inputContentInfo.requestPermission();
    }

    @Override // app.core.ClipboardDataSource
    public final ClipDescription getDescription() {
        return this.inputContentInfo.getDescription();
    }

    @Override // app.core.ClipboardDataSource
    public final Object getData() {
        return this.inputContentInfo;
    }

    @Override // app.core.ClipboardDataSource
    public final Uri getAlternateUri() {
        return this.inputContentInfo.getContentUri();
    }

    public InputContentWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.inputContentInfo = new InputContentInfo(uri, clipDescription, uri2);
    }

}
