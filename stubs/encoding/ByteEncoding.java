// Stands in for Guava's BaseEncoding.base16().upperCase() (not served): bytes as upper-case hex.
package encoding;

public final class ByteEncoding {
    public static final ByteEncoding INSTANCE = new ByteEncoding();

    public ByteEncoding encoder() {
        return this;
    }

    public String encode(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.toUpperCase(Character.forDigit((b >> 4) & 15, 16)));
            hex.append(Character.toUpperCase(Character.forDigit(b & 15, 16)));
        }
        return hex.toString();
    }
}
