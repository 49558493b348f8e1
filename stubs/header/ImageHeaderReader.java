// Stands in for Glide's DefaultImageHeaderParser.Reader (private in Glide): the byte reader of the image-header parser.
package header;

import java.io.IOException;

public interface ImageHeaderReader {
    long skip(long count) throws IOException;

    short readByte() throws IOException;

    int readShort() throws IOException;

    int read(int count, byte[] buffer) throws IOException;
}
