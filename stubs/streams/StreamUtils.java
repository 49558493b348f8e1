// Stands in for Crashlytics' CommonUtils (not served): reads a stream to text and closes quietly.
package streams;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class StreamUtils {
    public static String readFully(InputStream in) throws IOException {
        return new String(kotlin.io.ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
    }

    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }
}
