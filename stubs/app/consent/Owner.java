// Stands in for the measurement SDK's consent component: it holds the consent in force, the last recorded one, and a delayed task for pending work,
// and listens for consent strings in the app's default preferences.
package app.consent;

import android.content.Context;

public class Owner extends core.Component {
    public final DelayedTask delayedTask;
    public volatile Entry current;
    public volatile Entry recorded;
    public volatile long recordedAt;
    public volatile boolean recordedEnabled;
    /** Kept here: preferences hold their listeners weakly. */
    private final ConsentPrefsListener consentListener = new ConsentPrefsListener();

    public Owner(g0_2 host, Runnable pendingWork) {
        super(host);
        this.delayedTask = new DelayedTask(pendingWork);
        consentListener.owner = this;
        host.context.getSharedPreferences(host.context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .registerOnSharedPreferenceChangeListener(consentListener);
    }

    public EventLogger logger() {
        return host.logger;
    }

    public void enterEntry(Entry entry) {
        current = entry;
    }

    /** Runs the pending work now, or after the delay. */
    public void flush(boolean now, long delayMillis) {
        if (now) {
            delayedTask.task.run();
        } else {
            delayedTask.schedule(delayMillis);
        }
    }

    public static void recordEntry(Owner owner, Entry entry, long time, boolean stored, boolean enabled) {
        owner.recorded = entry;
        owner.recordedAt = time;
        owner.recordedEnabled = enabled;
    }

    public static void switchEntries(Owner owner, Entry from, Entry to) {
        owner.logger().debug.print("Consent changed: " + from + " -> " + to);
        owner.current = to;
    }
}
