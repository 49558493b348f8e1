package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.webkit.MimeTypeMap;

import org.robolectric.Robolectric;

import java.io.File;

/**
 * The system's document provider for the tests: answers the document and children uris of a tree
 * over a real folder, document ids being paths. A status's content is registered with the resolver
 * by the test (a missing one is not), as Robolectric serves content streams.
 */
public class StatusFolderProvider extends ContentProvider {
    static final String AUTHORITY = "test.statusfolder";
    private static final String[] COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS, Document.COLUMN_SIZE, Document.COLUMN_LAST_MODIFIED};

    /** Registers the provider and returns the tree uri of folder, as the system's folder picker gives it. */
    static Uri pick(File folder) {
        Robolectric.setupContentProvider(StatusFolderProvider.class, AUTHORITY);
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, folder.getAbsolutePath());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A null projection gives all six columns.
        MatrixCursor cursor = new MatrixCursor(projection == null ? COLUMNS : projection);
        File file = new File(DocumentsContract.getDocumentId(uri));
        // A children uri lists the folder's entries. listFiles gives null when the id names no
        // readable folder, and that leaves the cursor empty.
        File[] files = uri.getPath().endsWith("/children") ? file.listFiles() : new File[]{file};
        // Missing files are left out, so a document uri for a deleted status answers with no rows.
        if (files != null) for (File each : files) if (each.exists()) addRow(cursor, each);
        return cursor;
    }

    private static void addRow(MatrixCursor cursor, File file) {
        // For a name with no dot, lastIndexOf gives -1 and the whole name stays. "a.jpg" gives
        // "jpg" and ".nomedia" gives "nomedia".
        String extension = file.getName().substring(file.getName().lastIndexOf('.') + 1);
        String mime = file.isDirectory() ? Document.MIME_TYPE_DIR : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // The values follow COLUMNS order. An unknown extension falls back to a generic binary
        // type, and flags are 0.
        Object[] values = {file.getAbsolutePath(), file.getName(), mime == null ? "application/octet-stream" : mime, 0, file.length(), file.lastModified()};
        MatrixCursor.RowBuilder row = cursor.newRow();
        // Adding by column name drops the values that a narrower projection did not ask for.
        for (int i = 0; i < COLUMNS.length; i++) row.add(COLUMNS[i], values[i]);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
