package storage;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a status given by its content uri into the saved-statuses folder under its own name; a
 * status that cannot be read throws, and nothing is written.
 */
public final class StatusSaver {
    public static void save(Context context, String uriString) throws IOException {
        Uri uri = Uri.parse(uriString);
        DocumentFile document = DocumentFile.fromSingleUri(context, uri);
        String name = document == null ? null : document.getName();
        // Falls back to the uri's last path segment when the provider gives no display name.
        if (name == null) name = uri.getLastPathSegment();
        File target = new File(SavedStatusFolder.get(), name);
        // A status that already stands in the folder is left as it is, not copied onto itself.
        if ("file".equals(uri.getScheme()) && target.getCanonicalFile().equals(new File(uri.getPath()).getCanonicalFile())) return;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // openInputStream may return null. That case throws before the target is opened, so no
            // file is created.
            if (in == null) throw new FileNotFoundException(uriString);
            // A file of the same name already in the folder is overwritten.
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                // read blocks until it has at least one byte, so with this buffer it returns -1
                // only at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
        }
    }
}
