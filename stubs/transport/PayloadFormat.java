// Stands in for Firebase datatransport's Encoding (not served): the encoding's name.
package transport;

/**
 * A null name is kept here, unlike datatransport's Encoding.of, which throws on null.
 */
public final class PayloadFormat {
    public final String name;

    public PayloadFormat(String name) { this.name = name; }
}
