/*
 * Hands out one service from a ServiceContainer per instance: providerId, fixed at construction,
 * picks which container field get reads. The value read is passed to
 * ProviderChecks.requireProvided and then cast to the type callers expect, so a value of the wrong
 * type fails with ClassCastException. Ids 3 and 7 build a new object on every call instead of
 * reading a field. Ids 0 to 16 each map to one case, and any other id, negatives included, falls
 * to the default branch and returns the repository.
 */
package app.di;

import android.app.Application;

import app.analytics.AnalyticsService;
import app.check.ProviderChecks;
import app.clock.SystemTimeProvider;
import app.core.Exporter;
import app.core.JobQueue;
import app.core.MediaLibrary;
import app.core.Notifier;
import app.core.Repository;
import app.core.SchedulerService;
import app.core.SettingsStore;
import app.core.Uploader;
import app.inject.ValueProvider;
import app.prefs.PreferenceStore;
import app.schedule.IntervalPolicy;
import app.store.Store;
import app.time.TimeSource;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class SwitchingProvider implements ValueProvider {

    public final ServiceContainer container;
    /**
     * Read again on every get call; it never changes after construction.
     */
    public final int providerId;

    public SwitchingProvider(ServiceContainer container, int providerId) {
        this.providerId = providerId;
        this.container = container;
    }

    // Returns the dependency selected by providerId
    @Override
    public final Object get() {
        int id = this.providerId;
        ServiceContainer c = this.container;
        switch (id) {
            case 0:
                Object result = c.timer.get();
                // The same check comes before every cast that reads a container field in this
                // switch.
                ProviderChecks.requireProvided(result);
                return (TimeSource) result;

            case 1:
                Object result5 = c.mediaStore.get();
                ProviderChecks.requireProvided(result5);
                return (MediaLibrary) result5;

            case 2:
                Object result7 = c.database.get();
                ProviderChecks.requireProvided(result7);
                return (Store) result7;

            case 3: {
                // getClass only dereferences dispatchers, so a null dispatchers field fails with
                // NullPointerException before the policy is built.
                c.dispatchers.getClass();
                // One day in milliseconds, 86,400,000, is passed with 1L as the first argument;
                // each call builds a new IntervalPolicy.
                long timeoutMs = TimeUnit.DAYS.toMillis(1L);
                return new IntervalPolicy(1L, timeoutMs);
            }

            case 4:
                Object result10 = c.appContext.get();
                ProviderChecks.requireProvided(result10);
                return (Application) result10;

            case 5:
                Object result12 = c.mainExecutor.get();
                ProviderChecks.requireProvided(result12);
                return (Executor) result12;

            case 6:
                Object result14 = c.jobQueue.get();
                ProviderChecks.requireProvided(result14);
                return (JobQueue) result14;

            case 7: {
                // Same dereference of component as a null check; each call returns a new
                // SystemTimeProvider rather than a shared one.
                c.component.getClass();
                return new SystemTimeProvider();
            }

            case 8:
                Object result18 = c.exporter.get();
                ProviderChecks.requireProvided(result18);
                return (Exporter) result18;

            case 9:
                Object result20 = c.analytics.get();
                ProviderChecks.requireProvided(result20);
                return (AnalyticsService) result20;

            case 10:
                Object result22 = c.preferences.get();
                ProviderChecks.requireProvided(result22);
                return (PreferenceStore) result22;

            case 11:
                Object result24 = c.notifier.get();
                ProviderChecks.requireProvided(result24);
                return (Notifier) result24;

            case 12:
                // Ids 5 and 12 both return an Executor, mainExecutor and ioExecutor, so callers
                // can tell them apart only by id.
                Object result26 = c.ioExecutor.get();
                ProviderChecks.requireProvided(result26);
                return (Executor) result26;

            case 13:
                // Ids 2 and 13 are both cast to Store: database and sessionStore.
                Object result28 = c.sessionStore.get();
                ProviderChecks.requireProvided(result28);
                return (Store) result28;

            case 14:
                Object result30 = c.scheduler.get();
                ProviderChecks.requireProvided(result30);
                return (SchedulerService) result30;

            case 15:
                Object result32 = c.settingsStore.get();
                ProviderChecks.requireProvided(result32);
                return (SettingsStore) result32;

            case 16:
                Object result34 = c.uploader.get();
                ProviderChecks.requireProvided(result34);
                return (Uploader) result34;

            default:
                // Reached for id 17 and above and for negative ids, not only for one id.
                Object result37 = c.repository.get();
                ProviderChecks.requireProvided(result37);
                return (Repository) result37;
        }
    }
}
