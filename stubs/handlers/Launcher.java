// Stands in for the Mobile Ads SDK's URL launcher interface: launch(url) starts a request to the URL.
package handlers;

public interface Launcher {
    boolean launch(String url);
}
