// Stands in for the Mobile Ads SDK's request-log helper; its instance b is read by the body writer.
package z2;

public final class f_2 {
    public static final f_2 b = new f_2();
}
