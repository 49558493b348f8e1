// Stands in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (private in Glide).
package header;

import java.io.IOException;

public final class StreamEndException extends IOException {
    public StreamEndException() { super("Unexpectedly reached end of a file"); }
}
