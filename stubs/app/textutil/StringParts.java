// Stands in for an R8-outlined string concatenation helper: joins the parts in order.
package app.textutil;

public final class StringParts {
    public static String join(String... parts) { return String.join("", parts); }
}
