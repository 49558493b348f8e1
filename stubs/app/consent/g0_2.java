// Stands in for the measurement SDK's central object: its config, preferences store, worker thread, logs and event store.
package app.consent;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class g0_2 {
    public final Context context;
    public final Config A = new Config();
    public final MeasurementPrefs B;
    public final Worker D = new Worker();
    public final EventLogger logger = new EventLogger();
    public final Events events = new Events();
    /** Whether measurement is enabled. */
    public volatile boolean enabled;

    public g0_2(Context context) {
        this.context = context;
        B = new MeasurementPrefs(this, context);
        Settings2.instance = this;
    }

    public boolean g() {
        return enabled;
    }

    public Events o() {
        return events;
    }

    /** Throws when the component was not created. */
    public static void c(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void f(Object component) {
        c(component);
    }

    /** The single worker thread that measurement work runs on. */
    public static final class Worker {
        private volatile Thread thread;
        public final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
            thread = new Thread(task, "measurement-worker");
            thread.setDaemon(true);
            return thread;
        });

        /** Throws unless called on the worker thread. */
        public void u() {
            if (Thread.currentThread() != thread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }

    /** Logged events (name, origin, time, params) and user properties, in the order they came. */
    public static final class Events {
        public final List<Bundle> logged = new ArrayList<>();
        public final Map<String, Object> properties = new ConcurrentHashMap<>();
        public int sessions;

        public void B(long time, Bundle params, String origin, String name) {
            Bundle event = new Bundle();
            event.putString("name", name);
            event.putString("origin", origin);
            event.putLong("time", time);
            event.putBundle("params", params);
            synchronized (logged) {
                logged.add(event);
            }
        }

        public void C(long time, long value, String origin, String name) {
            properties.put(name, value);
        }

        /** Counts a new session. */
        public void D() {
            sessions++;
        }
    }
}
