// Stands in for the Mobile Ads SDK's request-log helper; its INSTANCE is read by the body writer.
package ads;

public final class RequestLog {
    public static final RequestLog INSTANCE = new RequestLog();
}
