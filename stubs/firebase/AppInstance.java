// Stands in for FirebaseApp (Firebase is not served): the context and options of one app instance.
package firebase;

import android.content.Context;

public final class AppInstance {
    public final Context context;
    public final Options options;

    public AppInstance(Context context, String apiKey) {
        this.context = context;
        this.options = new Options(apiKey);
    }

    public void ensureActive() {
        // A stand-in app is never deleted.
    }

    public static final class Options {
        public final String apiKey;

        public Options(String apiKey) {
            this.apiKey = apiKey;
        }
    }
}
