// Stands in for the Mobile Ads SDK's URL ping thread: run() sends one GET request to the URL and logs the response code.
package threads;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class WorkerThread extends Thread {
    public final int kind;
    public final String url;

    public WorkerThread(int kind, String url) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                Log.d("Ads", "Ping " + url + ": " + connection.getResponseCode());
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            Log.w("Ads", "Ping failed: " + url, e);
        }
    }
}
