// Stands in for the measurement SDK's preferences store: each field is one value kept in the app's SharedPreferences.
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public final class MeasurementPrefs {
    private final g0_2 host;
    private final SharedPreferences prefs;

    /** Whether a session start is due. */
    public final BoolPref H = new BoolPref("start_new_session");
    /** Time of the last session update. */
    public final LongPref L = new LongPref("last_session_update");
    public final LongPref M = new LongPref("session_id");
    /** A referrer string to report with the next session start. */
    public final StringPref R = new StringPref("session_referrer");
    /** Parameters kept while measurement is off, and the time they were kept. */
    public final StringPref S = new StringPref("pending_params");
    public final LongPref T = new LongPref("pending_params_time");
    /** A bundle kept as a JSON object of strings. */
    public final BundlePref savedBundle = new BundlePref("saved_bundle");

    MeasurementPrefs(g0_2 host, Context context) {
        this.host = host;
        this.prefs = context.getSharedPreferences("measurement_prefs", Context.MODE_PRIVATE);
    }

    /** Whether more than the session timeout has passed since the last session update. */
    public boolean A(long now) {
        return now - L.a() > host.A.A(null, Config.SESSION_TIMEOUT);
    }

    public final class BoolPref {
        private final String key;

        BoolPref(String key) {
            this.key = key;
        }

        public void a(boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }

        public boolean b() {
            return prefs.getBoolean(key, false);
        }
    }

    public final class LongPref {
        private final String key;

        LongPref(String key) {
            this.key = key;
        }

        public long a() {
            return prefs.getLong(key, 0L);
        }

        public void b(long value) {
            prefs.edit().putLong(key, value).apply();
        }
    }

    public final class StringPref {
        private final String key;

        StringPref(String key) {
            this.key = key;
        }

        public String r() {
            return prefs.getString(key, null);
        }

        public void s(String value) {
            prefs.edit().putString(key, value).apply();
        }
    }

    public final class BundlePref {
        private final String key;

        BundlePref(String key) {
            this.key = key;
        }

        /** The kept bundle, or null when none is kept or it does not parse. */
        public Bundle read() {
            String json = prefs.getString(key, null);
            if (json == null) {
                return null;
            }
            try {
                JSONObject object = new JSONObject(json);
                Bundle bundle = new Bundle();
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String name = keys.next();
                    bundle.putString(name, object.getString(name));
                }
                return bundle;
            } catch (JSONException e) {
                host.logger.C.g("Failed to read saved bundle", e);
                return null;
            }
        }
    }
}
