package app.core;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * An implementation of an {@link InputConnectionWrapper} which delegates {@link InputConnection}
 * API calls as expected but supports one additional feature: {@link #commitContent(InputContentInfo,
 * int, Bundle)}.
 * <p>
 * Committed content is offered to the listener first.
 */
public final class ContentCommitConnection extends InputConnectionWrapper {
    public final InputConnectionCompat.OnCommitContentListener mContentListener;

    public ContentCommitConnection(final InputConnection connection,
                                   final InputConnectionCompat.OnCommitContentListener listener) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap the wrapped
        // connection.
        super(connection, false);
        mContentListener = listener;
    }

    @Override
    public final boolean commitContent(final InputContentInfo inputContentInfo, final int flags,
                                       final Bundle opts) {

        // Wrapped only for non-null info on API 25 or later; otherwise the listener receives null.
        final InputContentInfoCompat inputContentInfoCompat =
                inputContentInfo != null && Build.VERSION.SDK_INT >= 25
                        ? InputContentInfoCompat.wrap(inputContentInfo) : null;

        // A listener returning true consumes the content; otherwise the wrapped connection gets
        // the original info.
        if (mContentListener.onCommitContent(inputContentInfoCompat, flags, opts)) {
            return true;
        }

        return super.commitContent(inputContentInfo, flags, opts);
    }
}
