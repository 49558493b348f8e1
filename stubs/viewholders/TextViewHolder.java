// Stands in for Glide's Util, whose hex character table is private.
package viewholders;

public final class TextViewHolder {
    public static final char[] hexChars = "0123456789abcdef".toCharArray();
}
