package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import com.google.android.gms.internal.play_billing.C_2;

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
public final class c_2 {
    /** The null check the documents screen runs on the folder uri it was granted. */
    public static void t(Uri uri) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(uri);
    }

    public static void u(Context context, String uriString) throws IOException {
        Uri uri = Uri.parse(uriString);
        DocumentFile document = DocumentFile.fromSingleUri(context, uri);
        String name = document == null ? null : document.getName();
        if (name == null) name = uri.getLastPathSegment();
        File target = new File(C_2.e(), name);
        // A status that already stands in the folder is left as it is, not copied onto itself.
        if ("file".equals(uri.getScheme()) && target.getCanonicalFile().equals(new File(uri.getPath()).getCanonicalFile())) return;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new FileNotFoundException(uriString);
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
        }
    }
}
