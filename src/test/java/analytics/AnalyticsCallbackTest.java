package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.StringWriter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.fragment.app.Fragment;

import app.consent.Host;
import app.consent.X0_2;
import fragments.FragmentManagerState;
import fragments.LaunchedFragmentInfo;

/**
 * Each test gets a new instance and so a new Host, which means logged events, properties and
 * session counts start empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnalyticsCallbackTest {
    private final Host host = new Host(RuntimeEnvironment.getApplication());
    private final AnalyticsCallback session = new AnalyticsCallback(new X0_2(host), 0);
    private final AnalyticsCallback params = new AnalyticsCallback(host, 0);

    /**
     * Runs the call on the executor the code under test uses and blocks until it finishes, so
     * assertions see completed work.
     */
    private <T> T onWorker(Callable<T> call) throws Exception {
        return host.D.executor.submit(call).get();
    }

    private void logEvent(Bundle bundle, String source) throws Exception {
        onWorker(() -> {
            params.logEvent(bundle, source);
            return null;
        });
    }

    private List<String> eventNames() {
        String[] names = new String[host.events.logged.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = host.events.logged.get(i).getString("name");
        }
        return Arrays.asList(names);
    }

    @Test
    public void foregroundCheckStartsASession() throws Exception {
        host.enabled = true;
        // Session ids are in seconds, so the bounds below divide wall-clock milliseconds by 1000.
        long before = System.currentTimeMillis();
        onWorker(() -> {
            session.checkForegroundSession();
            return null;
        });
        assertEquals(Collections.singletonList("_s"), eventNames());
        long sessionId = host.events.logged.get(0).getBundle("params").getLong("_sid");
        assertTrue(sessionId >= before / 1000 && sessionId <= System.currentTimeMillis() / 1000);
        assertEquals(sessionId, host.events.properties.get("_sid"));
        // Starting a session clears the state that stays set when measurement is off (see
        // noSessionStartsWhileMeasurementIsOff).
        assertFalse(host.B.H.b());
        assertEquals("Detected application was in foreground", ShadowLog.getLogsForTag("Measurement").get(0).msg);
    }

    @Test
    public void sessionUpdatesStartOneSessionAndReportAKeptReferrer() throws Exception {
        host.enabled = true;
        host.B.R.s("campaign");
        onWorker(() -> {
            // The second update comes a minute later in the same session. It starts no second _s
            // and only adds the _ssr event with the kept referrer.
            session.onSessionUpdate(true, 12345678L);
            session.onSessionUpdate(true, 12345678L + 60000);
            return null;
        });
        assertEquals(Arrays.asList("_s", "_ssr"), eventNames());
        // 12345678 ms becomes session id 12345 s by integer division.
        assertEquals(12345L, host.events.logged.get(0).getBundle("params").getLong("_sid"));
        assertEquals("campaign", host.events.logged.get(1).getBundle("params").getString("_ffr"));
        // The time kept is that of the last update, 12345678 + 60000.
        assertEquals(12345678L + 60000, host.B.L.a());
        assertEquals(1, host.events.sessions);
    }

    @Test
    public void noSessionStartsWhileMeasurementIsOff() throws Exception {
        onWorker(() -> {
            session.onSessionUpdate(true, 12345678L);
            return null;
        });
        assertTrue(eventNames().isEmpty());
        assertTrue(host.B.H.b());
    }

    @Test
    public void paramsAreKeptWhileMeasurementIsOff() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("a", "1");
        // With measurement off the parameters are kept as a query string, and a timestamp stays
        // pending.
        logEvent(bundle, "");
        assertEquals("auto?a=1", host.B.S.r());
        assertTrue(params.hasPendingTimestamp());
        assertFalse(params.isSessionExpired());

        // Backdating by 3600001 ms, one past an hour, is the smallest age that counts as expired.
        host.B.T.b(System.currentTimeMillis() - 3600001L);
        assertTrue(params.isSessionExpired());
    }

    @Test
    public void emptyBundleOrMeasurementOnKeepsNothing() throws Exception {
        // An empty bundle keeps nothing. Once measurement is on, a filled bundle is not kept
        // either.
        logEvent(new Bundle(), "deeplink");
        Bundle bundle = new Bundle();
        bundle.putString("a", "1");
        host.enabled = true;
        logEvent(bundle, "deeplink");
        assertNull(host.B.S.r());
        assertFalse(params.hasPendingTimestamp());
        assertFalse(params.isSessionExpired());
    }

    /**
     * Wraps the written fields in an object so the output parses as JSON.
     */
    private JSONObject writeBody(byte[] payload) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        new AnalyticsCallback(payload, 0).g(writer);
        writer.endObject();
        writer.close();
        return new JSONObject(out.toString()).getJSONObject("params");
    }

    @Test
    public void payloadUnderTheLimitGoesInlineAsBase64() throws Exception {
        // 9999 bytes is one under the 10000-byte limit, so the body is sent inline.
        byte[] payload = new byte[9999];
        Arrays.fill(payload, (byte) 'x');
        JSONObject body = writeBody(payload);
        // Flag 0 is Base64.DEFAULT, which wraps lines, so the expected text includes its newlines.
        assertEquals(Base64.encodeToString(payload, 0), body.getString("body"));
        assertFalse(body.has("bodydigest"));
        assertEquals(9999, body.getLong("bodylength"));
    }

    @Test
    public void payloadAtTheLimitSendsOnlyTheDigestOfItsBase64() throws Exception {
        // At exactly 10000 bytes only the MD5 of the Base64 text is sent. bodylength still counts
        // the raw bytes.
        byte[] payload = new byte[10000];
        Arrays.fill(payload, (byte) 'x');
        JSONObject body = writeBody(payload);
        byte[] md5 = MessageDigest.getInstance("MD5").digest(Base64.encodeToString(payload, 0).getBytes("UTF-8"));
        // %032x keeps the leading zeros that BigInteger drops, always giving 32 hex digits.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), body.getString("bodydigest"));
        assertFalse(body.has("body"));
        assertEquals(10000, body.getLong("bodylength"));
    }

    @Test
    public void logLevelsPickTheirChannelAndArgumentsTheirForm() {
        AnalyticsCallback logs = new AnalyticsCallback(new X0_2(host), 0);
        // Columns: level, first flag, second flag, arguments, then the expected level, tag and
        // message. With four arguments the message is printed alone. When both flags are true the
        // first flag's tag wins.
        Object[][] cases = {
                {Log.DEBUG, false, false, Collections.emptyList(), Log.DEBUG, "Measurement", "m"},
                {Log.INFO, false, false, Arrays.asList(1), Log.INFO, "Measurement", "m: 1"},
                {Log.VERBOSE, false, false, Arrays.asList(1, 2), Log.VERBOSE, "Measurement", "m: 1, 2"},
                {Log.ERROR, true, true, Arrays.asList(1, 2, 3), Log.ERROR, "Measurement.primary", "m: 1, 2, 3"},
                {Log.ERROR, false, false, Arrays.asList(1, 2, 3, 4), Log.ERROR, "Measurement", "m"},
                {Log.ERROR, false, true, Collections.emptyList(), Log.ERROR, "Measurement.secondary", "m"},
                {Log.WARN, true, false, Collections.emptyList(), Log.WARN, "Measurement.primary", "m"},
                {Log.WARN, false, false, Collections.emptyList(), Log.WARN, "Measurement", "m"},
                {Log.WARN, false, true, Collections.emptyList(), Log.WARN, "Measurement.secondary", "m"},
        };
        for (Object[] c : cases) {
            ShadowLog.clear();
            // The two flags go in after the argument list, in column order 1 then 2.
            logs.logByLevel((Integer) c[0], "m", (List<?>) c[3], (Boolean) c[1], (Boolean) c[2]);
            ShadowLog.LogItem item = ShadowLog.getLogs().get(0);
            assertEquals(Arrays.toString(c), c[4], item.type);
            assertEquals(Arrays.toString(c), c[5], item.tag);
            assertEquals(Arrays.toString(c), c[6], item.msg);
        }
    }

    @Test
    public void permissionResultsReachTheFragmentThatAsked() {
        Object[] delivered = new Object[3];
        Fragment fragment = new Fragment() {
            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                delivered[0] = requestCode;
                delivered[1] = permissions;
                delivered[2] = grantResults;
            }
        };
        // The pending request is found by the key "who" and carries request code 7. The fragment
        // must be stored under the same key to be reached.
        FragmentManagerState fragmentManager = new FragmentManagerState();
        fragmentManager.launchedFragments.add(new LaunchedFragmentInfo("who", 7));
        fragmentManager.c.fragments.put("who", fragment);
        Map<String, Boolean> result = new LinkedHashMap<>();
        result.put("android.permission.CAMERA", true);
        result.put("android.permission.READ_SMS", false);
        new AnalyticsCallback(fragmentManager, 0).onActivityResult(result);
        assertEquals(7, delivered[0]);
        assertEquals(Arrays.asList("android.permission.CAMERA", "android.permission.READ_SMS"), Arrays.asList((String[]) delivered[1]));
        // Granted becomes 0 and denied becomes -1 (PERMISSION_GRANTED and PERMISSION_DENIED).
        // Order follows the LinkedHashMap's insertion order.
        assertEquals("[0, -1]", Arrays.toString((int[]) delivered[2]));
    }
}
