package analytics

import android.app.ActivityManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import com.google.android.gms.internal.ads.Ds
import com.google.android.gms.internal.ads.Ma
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import fragments.FragmentManagerState
import fragments.LaunchedFragmentInfo
import ads.Hashing
import ads.RequestLog
import ads.RequestLogWriter
import app.consent.Config
import app.consent.FlagCache
import app.consent.LogLevels
import app.consent.X0_2
import app.consent.X_2
import app.consent.a0_2
import app.consent.g0_2
import androidx.activity.result.ActivityResultCallback
import callbacks.CallEndListener
import callbacks.LabeledCallEndListener
import functions.ValueFunction
import headers.HeadersBuilder
import metrics.LatencyClient
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The real type of target depends on which method runs; type 2 means a String array of name/value
 * pairs.
 */
class AnalyticsCallback(val target: Any, val type: Int) : ActivityResultCallback<Any?>, ValueFunction, Flow<Any?>, Ds, CallEndListener, LabeledCallEndListener, RequestLogWriter {

    constructor(c: HeadersBuilder?) : this((c!!.namesAndValues as List<String>).toTypedArray(), 2)

    override fun apply(value: Any?): Any? {
        val list = value as MutableList<Any?>
        // Sorts in place and returns the same list.
        Collections.sort(list, target as Comparator<Any?>)
        return list
    }

    fun checkForegroundSession() {
        val host = target as X0_2
        host.u()
        if (host.s().A(System.currentTimeMillis())) {
            host.s().H.a(true)
            val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(runningAppProcessInfo)
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
            if (runningAppProcessInfo.importance == 100) {
                host.j().I.f("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    override fun b(code: Int, startTime: Long) {
        val tracker = (target as LatencyClient).tracker
        // Passes the milliseconds elapsed since startTime.
        tracker.v(code, System.currentTimeMillis() - startTime)
    }

    override fun c(code: Int, startTime: Long, label: String?) {
        val tracker = (target as LatencyClient).tracker
        tracker.x(code, System.currentTimeMillis() - startTime, null, null, label)
    }

    fun logByLevel(level: Int, format: String?, args: List<*>, primary: Boolean, secondary: Boolean) {
        val index = a0_2.a[LogLevels.ordinalOf(level)]
        val host = target as X_2
        val logger: Ma = when (index) {
            1 -> host.j().H
            2 -> if (primary) host.j().B else if (!secondary) host.j().C else host.j().A
            3 -> if (primary) host.j().E else if (!secondary) host.j().F else host.j().D
            4 -> host.j().I
            else -> host.j().G
        }

        // The argument count picks the logger overload; zero or more than three arguments log the
        // format alone.
        when (args.size) {
            1 -> logger.g(format, args[0])
            2 -> logger.e(args[0], args[1], format)
            3 -> logger.h(format, args[0], args[1], args[2])
            else -> logger.f(format)
        }
    }

    fun logEvent(bundle: Bundle, source: String) {

        val host = target as g0_2
        val worker = host.D
        g0_2.f(worker)
        worker.u()
        if (host.g()) {
            return
        }
        var queryString: String? = null
        if (!bundle.isEmpty) {
            var path: String = source
            // An empty source becomes the path "auto"; a bundle {a="1"} then gives "auto?a=1".
            if (source.isEmpty()) {
                path = "auto"
            }
            val builder = Uri.Builder()
            builder.path(path)
            for (key in bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key))
            }
            queryString = builder.build().toString()
        }
        // An empty bundle leaves queryString null, so nothing is stored.
        if (TextUtils.isEmpty(queryString)) {
            return
        }
        val store = host.B
        g0_2.c(store)
        store.S.s(queryString)
        g0_2.c(store)
        val currentTimeMillis = System.currentTimeMillis()
        store.T.b(currentTimeMillis)
    }

    public fun onSessionUpdate(flag: Boolean, timeMillis: Long) {
        val host = target as X0_2
        host.u()
        host.B()
        if (host.s().A(timeMillis)) {
            host.s().H.a(true)
            (host.v as g0_2).o().D()
        }
        // Recorded on every call, even when no session starts.
        host.s().L.b(timeMillis)
        if (host.s().H.b()) {
            startSession(timeMillis)
        }
    }

    @Throws(IOException::class)
    override fun g(writer: JsonWriter) {
        val instance = RequestLog.INSTANCE
        writer.name("params").beginObject()
        val payload: ByteArray = target as ByteArray
        val length: Int = payload.size
        val base64: String = Base64.encodeToString(payload, 0)
        // Under 10000 bytes the Base64 body goes inline; larger payloads send only the MD5 of the
        // Base64 text, e.g. 3000 bytes encode to 4000 characters.
        if (length < 10000) {
            writer.name("body").value(base64)
        } else {
            val md5: String? = Hashing.digest(base64, "MD5")
            if (md5 != null) {
                writer.name("bodydigest").value(md5)
            }
        }
        // Always the raw byte count, not the Base64 length.
        writer.name("bodylength").value(length.toLong())
        writer.endObject()
    }

    override fun onActivityResult(result: Any?) {
        val map = result as Map<*, *>
        val keys = (map.keys as Collection<String>).toTypedArray()
        val values: List<Any?> = ArrayList(map.values)
        val grantResults = IntArray(values.size)
        for (i in grantResults.indices) {
            // true maps to 0 (granted), false to -1 (denied), in the same order as keys.
            grantResults[i] = if ((values[i] as Boolean)) 0 else -1
        }
        val fragmentManager = target as FragmentManagerState
        val pollFirst = fragmentManager.launchedFragments.pollFirst() as LaunchedFragmentInfo?
        if (pollFirst == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
        } else {
            val fragmentStore = fragmentManager.c
            val who = pollFirst.u
            val fragment = fragmentStore.k(who) as Fragment?
            if (fragment == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who")
            } else {
                fragment.onRequestPermissionsResult(pollFirst.v, keys, grantResults)
            }
        }
    }

    fun hasPendingTimestamp(): Boolean {
        val store = (target as g0_2).B
        g0_2.c(store)
        // Zero means no timestamp is stored.
        return store.T.a() > 0L
    }

    fun startSession(timeMillis: Long) {
        val host = target as X0_2
        host.u()
        val measurement = host.v as g0_2
        if (!measurement.g()) {
            return
        }
        host.s().L.b(timeMillis)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val logs = host.j()
        logs.I.g("Session started, time", elapsedRealtime)
        // Whole seconds, e.g. 12345678 ms gives 12345.
        val sessionId = timeMillis / 1000
        val events = host.v()
        events.C(timeMillis, sessionId, "auto", "_sid")
        host.s().M.b(sessionId)
        host.s().H.a(false)
        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        val sessionEvents = host.v()
        sessionEvents.B(timeMillis, bundle, "auto", "_s")
        val string = host.s().R.r()
        // The _ssr event is logged only when a stored referrer string exists.
        if (TextUtils.isEmpty(string)) {
            return
        }
        val bundle1 = Bundle()
        bundle1.putString("_ffr", string)
        val referrerEvents = host.v()
        referrerEvents.B(timeMillis, bundle1, "auto", "_ssr")
    }

    fun isSessionExpired(): Boolean {
        if (!hasPendingTimestamp()) {
            return false
        }
        val host = target as g0_2
        val currentTimeMillis = System.currentTimeMillis()
        val store = host.B
        g0_2.c(store)
        val elapsed = currentTimeMillis - store.T.a()
        val flag: FlagCache = Config.PENDING_PARAMS_TTL
        // Expired only when strictly more time has passed than the configured limit.
        return elapsed > host.A.A(null, flag)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow(target as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
    }

    override fun toString(): String {
        return when (type) {
            2 -> {
                val sb2 = StringBuilder()
                val array = target as Array<String>
                // Each pair prints as "name: value" on its own line; an odd last element is
                // dropped, so ["a","1","b"] gives "a: 1\n".
                for (i in 0 until (array.size / 2)) {
                    val value1 = i * 2
                    sb2.append((if (value1 >= 0 && value1 < array.size) array[value1] else null) as CharSequence?)
                    sb2.append(": ")
                    val element = value1 + 1
                    sb2.append((if (element >= 0 && element < array.size) array[element] else null) as CharSequence?)
                    sb2.append("\n")
                }
                sb2.toString()
            }
            else -> super.toString()
        }
    }
}
