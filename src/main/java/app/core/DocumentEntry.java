package app.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import java.util.ArrayList;

/**
 * A folder or file of the linked document tree (the Drive folder picked with OpenDocumentTree), named by its
 * document Uri under the tree; its name, access and date are read through DocumentFile.
 */
public final class DocumentEntry {
    public final Context context;
    public final Uri uri;

    public DocumentEntry(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** The tree's own folder. */
    public static DocumentEntry fromTreeUri(Context context, Uri treeUri) {
        return new DocumentEntry(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri)));
    }

    /** The folder still exists and the tree's grant still lets the app write into it. */
    public boolean isAccessible() {
        DocumentFile file = DocumentFile.fromSingleUri(context, uri);
        return file.exists() && file.canWrite();
    }

    public String getName() {
        return DocumentFile.fromSingleUri(context, uri).getName();
    }

    public long lastModified() {
        return DocumentFile.fromSingleUri(context, uri).lastModified();
    }

    public DocumentEntry findFile(String name) {
        for (DocumentEntry child : listFiles()) {
            if (name.equals(child.getName())) {
                return child;
            }
        }
        return null;
    }

    public DocumentEntry[] listFiles() {
        ArrayList<DocumentEntry> children = new ArrayList<>();
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        try (Cursor cursor = context.getContentResolver().query(childrenUri, new String[] {DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                children.add(new DocumentEntry(context, DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))));
            }
        }
        return children.toArray(new DocumentEntry[0]);
    }
}
