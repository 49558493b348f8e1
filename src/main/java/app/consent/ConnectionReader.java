package app.consent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class ConnectionReader extends BaseReader {
    public ConnectionReader(Host host) {
        super(host);
    }

    @Override
    public final boolean performInitialization() {
        // Always false, so this reader does no initialization.
        return false;
    }

    /**
     * Reads all bytes from the specified {@link HttpURLConnection}
     * and returns a byte[] containing the data.
     *
     * @param connection a {@code HttpURLConnection}.
     * @return a byte[] containing the bytes from the passed in connection.
     * @throws IOException if an error occurs during reading.
     */
    public static byte[] readAll(HttpURLConnection connection) throws IOException {
        InputStream stream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Reading 1024 bytes at a time means a 2500-byte body takes three reads (1024, 1024,
            // 452) before the end is reached.
            byte[] buffer = new byte[1024];
            stream = connection.getInputStream(); // Obtain input stream from the connection.

            while (true) {
                int i = stream.read(buffer);
                // A read result of 0 also ends the loop, not just -1, so a read that returns no
                // bytes ends it early.
                if (i > 0) {
                    byteArrayOutputStream.write(buffer, 0, i);
                } else {
                    return byteArrayOutputStream.toByteArray();
                }
            }
        } finally {
            // The stream is null only when getInputStream threw, and then there is nothing to
            // close.
            if (stream != null) {
                stream.close(); // Close the input stream on every path.
            }
        }
    }
}
