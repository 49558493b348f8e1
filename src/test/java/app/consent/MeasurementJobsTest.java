package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.internal.measurement.MeasurementFlag;
import com.google.android.gms.tasks.Tasks;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each test gets a new Host. The flag store is static, so it is cleared after every test.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class MeasurementJobsTest {
    private final Host host = new Host(RuntimeEnvironment.getApplication());
    private final AtomicInteger pendingRuns = new AtomicInteger();
    private final Owner owner = new Owner(host, pendingRuns::incrementAndGet);

    @After
    public void clearFlags() {
        MeasurementFlag.store.clear();
    }

    private <T> T onWorker(Callable<T> call) throws Exception {
        return host.D.executor.submit(call).get();
    }

    /** A binder that keeps each call's code and data, and answers getEventBundles with one bundle. */
    private static final class ServiceBinder extends Binder {
        final List<Integer> codes = new ArrayList<>();
        final List<Parcel> calls = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Reading the interface token moves the position past it, so the copy starts at the
            // call's own arguments.
            data.enforceInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            Parcel copy = Parcel.obtain();
            // The arguments are copied so they can be read after the call returns.
            copy.appendFrom(data, data.dataPosition(), data.dataAvail());
            copy.setDataPosition(0);
            codes.add(code);
            calls.add(copy);
            reply.writeNoException();
            // Code 24 answers with a one-bundle list and code 11 with an instance id. Every other
            // call gets only the no-exception header.
            if (code == 24) {
                Bundle values = new Bundle();
                values.putString("event", "first_open");
                reply.writeTypedList(Arrays.asList(new EventBundle(values)));
            } else if (code == 11) {
                reply.writeString("instance-1");
            }
            return true;
        }
    }

    @Test
    public void flagIsLoadedOnAWorkerAndThenServedFromTheCache() throws Exception {
        MeasurementFlag.store.put("M3_2.a", true);
        assertEquals(true, onWorker(() -> Config.LOOKUP_FLAG.resolveValue(null)));

        MeasurementFlag.store.put("M3_2.a", false);
        // The main thread loads nothing: it gets what the worker cached.
        assertEquals(true, Config.LOOKUP_FLAG.resolveValue(null));
        assertEquals(false, onWorker(() -> Config.LOOKUP_FLAG.resolveValue(null)));
        assertEquals(false, Config.LOOKUP_FLAG.resolveValue(null));
    }

    @Test
    public void flagLoadersReadTheirFlags() throws Exception {
        // (1L << 32) + 5 narrowed to int keeps the low 32 bits, which is 5.
        MeasurementFlag.store.put("Q2_2.Q", (1L << 32) + 5);
        MeasurementFlag.store.put("W2_2.a", 7L);
        // Long flags are narrowed to int.
        assertEquals(5, new FlagAction(0).getValue());
        assertEquals(7, new FlagConsumer(1).getValue());
        assertEquals(false, new FlagAction(16).getValue());
        assertEquals("EmptyAction", new FlagAction(14).toString());
        assertEquals("EmptyConsumer", new FlagConsumer(14).toString());
    }

    @Test
    public void settingsFetchFailureIsLoggedOnlyOnFailure() throws Exception {
        // A successful fetch logs nothing.
        new FlagConsumer(11).then(Tasks.forResult("settings"));
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").isEmpty());
        IOException failure = new IOException("offline");
        // On failure it returns null and logs that same exception object at ERROR.
        assertNull(new FlagConsumer(11).then(Tasks.forException(failure)));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("Error fetching settings.", item.msg);
        assertSame(failure, item.throwable);
    }

    @Test
    public void checkInterruptedThrowsAndKeepsTheInterrupt() {
        // After the throw the interrupt must still be set. Thread.interrupted() checks this and
        // also clears it, so later tests on this thread are not affected.
        Thread.currentThread().interrupt();
        assertThrows(InterruptedIOException.class, () -> new FlagAction(0).checkInterrupted());
        assertTrue(Thread.interrupted());
    }

    @Test
    public void proxyWritesEachCallToTheBinderInOrder() throws Exception {
        ServiceBinder binder = new ServiceBinder();
        MeasurementServiceProxy proxy = new MeasurementServiceProxy(binder);
        proxy.logEventsAtTime(42L, "name", "origin", "app");
        Bundle property = new Bundle();
        property.putString("name", "tier");
        proxy.setUserProperty(new UserProperty(property), new AppMetadata("app", true));
        assertEquals("instance-1", proxy.getAppInstanceId(new AppMetadata("app", false)));

        // Codes appear in call order: log events 10, set user property 2, get instance id 11.
        assertEquals(Arrays.asList(10, 2, 11), binder.codes);
        Parcel log = binder.calls.get(0);
        assertEquals(42L, log.readLong());
        assertEquals(Arrays.asList("name", "origin", "app"), Arrays.asList(log.readString(), log.readString(), log.readString()));
        Parcel set = binder.calls.get(1);
        // Each parcelable argument is preceded by 1, which marks it non-null.
        assertEquals(1, set.readInt());
        assertEquals("tier", set.readBundle(getClass().getClassLoader()).getString("name"));
        assertEquals(1, set.readInt());
        assertEquals("app", set.readBundle(getClass().getClassLoader()).getString("app_id"));
    }

    @Test
    public void resultTaskSendsTheSavedBundleToTheServiceAndHandsBackTheReply() throws Exception {
        ServiceBinder binder = new ServiceBinder();
        host.serviceBridge().service = new MeasurementServiceProxy(binder);
        RuntimeEnvironment.getApplication().getSharedPreferences("measurement_prefs", 0).edit()
                .putString("saved_bundle", "{\"campaign\":\"spring\"}").commit();
        ResultTask task = new ResultTask();
        task.host = owner;
        task.result = new AtomicReference();

        // The lock is taken before the task starts, so a notify on result cannot arrive before the
        // wait. The wait is capped at five seconds.
        synchronized (task.result) {
            host.D.executor.execute(task);
            task.result.wait(5000);
        }
        List<EventBundle> bundles = (List<EventBundle>) task.result.get();
        assertEquals("first_open", bundles.get(0).values.getString("event"));
        Parcel call = binder.calls.get(0);
        assertEquals(Integer.valueOf(24), binder.codes.get(0));
        // First comes the app's metadata bundle with the host's app id, then the bundle saved in
        // measurement_prefs.
        assertEquals(1, call.readInt());
        assertEquals(host.appId, call.readBundle(getClass().getClassLoader()).getString("app_id"));
        assertEquals(1, call.readInt());
        assertEquals("spring", call.readBundle(getClass().getClassLoader()).getString("campaign"));
    }

    @Test
    public void resultTasksReadEachTheirFlagForTheApp() {
        String[] names = {"lookup", "fetch", "query", "resolve", "read"};
        for (String name : names) {
            // Overrides are keyed as app id, colon, flag name.
            host.A.overrides.put(host.appId + ":" + name, name + "-value");
        }
        // Task ids pair with the names by index: 1 lookup, 2 fetch, 3 query, 4 resolve, 9 read.
        int[] taskIds = {1, 2, 3, 4, 9};
        for (int i = 0; i < taskIds.length; i++) {
            AtomicReference result = new AtomicReference();
            new ResultTask(owner, result, taskIds[i]).run();
            assertEquals(names[i] + "-value", result.get());
        }
    }

    @Test
    public void setupTaskFlushesRecordsAndSwitches() throws Exception {
        Entry first = new Entry("granted");
        Entry second = new Entry("denied");
        onWorker(() -> {
            new SetupTask(owner, first, 1000L, 77L, true, second).run();
            return null;
        });
        assertSame(first, owner.recorded);
        assertEquals(77L, owner.recordedAt);
        assertTrue(owner.recordedEnabled);
        assertSame(second, owner.current);
        // After 1000 ms on the main looper, exactly one run has been scheduled through the owner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, pendingRuns.get());
    }

    @Test
    public void setupTaskSkipsTheFlushWhenTheFlagIsOn() throws Exception {
        // With this flag on, nothing runs even after five seconds, yet the current entry still
        // becomes the second one.
        MeasurementFlag.store.put("Y3_2.a", true);
        onWorker(() -> {
            new SetupTask(owner, new Entry("granted"), 1000L, 77L, false, new Entry("denied")).run();
            return null;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(0, pendingRuns.get());
        assertEquals("denied", owner.current.value);
    }

    @Test
    public void consentStringChangeSchedulesWorkHalfASecondLater() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

        // A change to IABTCF_gdprApplies alone schedules nothing.
        prefs.edit().putString("IABTCF_gdprApplies", "1").commit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(0, pendingRuns.get());

        prefs.edit().putString("IABTCF_TCString", "CP1").commit();
        // 499 ms is one short of the 500 ms delay. The next millisecond triggers the single run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(0, pendingRuns.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, pendingRuns.get());
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Measurement").get(0);
        assertEquals(Log.DEBUG, item.type);
        assertEquals("IABTCF_TCString change picked up in listener.", item.msg);
    }

    @Test
    public void connectionReaderReadsTheWholeBodyAndClosesIt() throws Exception {
        byte[] body = new byte[2500];
        Arrays.fill(body, (byte) 7);
        AtomicInteger closed = new AtomicInteger();
        InputStream stream = new ByteArrayInputStream(body) {
            @Override
            public void close() {
                closed.incrementAndGet();
            }
        };
        // The connection only hands out the stream. connect and disconnect do nothing, so no
        // network is used.
        HttpURLConnection connection = new HttpURLConnection(new URL("http://localhost/")) {
            @Override
            public InputStream getInputStream() {
                return stream;
            }

            @Override
            public void disconnect() {
            }

            @Override
            public boolean usingProxy() {
                return false;
            }

            @Override
            public void connect() {
            }
        };
        assertTrue(Arrays.equals(body, ConnectionReader.readAll(connection)));
        // The stream must be closed exactly once.
        assertEquals(1, closed.get());
    }
}
