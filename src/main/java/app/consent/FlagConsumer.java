/*
 * Holds one integer kind, fixed at construction, that selects the behaviour of every implemented
 * interface. getValue reads one of several measurement flags, now gives wall-clock time, accept
 * ignores its input, and then logs a failed task only for kind 11. One instance can serve as a
 * value loader, clock, task continuation and Rx consumer at the same time.
 */
package app.consent;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V3;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.X3;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.y3_2;

public final class FlagConsumer implements ValueLoader, time.Clock, Continuation, io.reactivex.functions.Consumer {

    public final int kind;
    public FlagConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        // Only kind 1 returns an Integer, taken from a Long by narrowing. Every other kind returns
        // a Boolean, and any kind outside 0 to 7 falls to the default branch. Each branch calls
        // get() on the holder's v field before it reads the value.
        switch(this.kind){
            case 0:
                r3_2.v.get();
                return (Boolean) t3_2.a.a();
            case 1:
                U2_2.v.get();
                // The (int) cast drops the high 32 bits, so a Long above Integer.MAX_VALUE wraps
                // around instead of failing.
                return (int) ((Long) W2_2.a.a()).longValue();
            case 2:
                W3_2.v.get();
                return (Boolean) Y3_2.a.a();
            case 3:
                c4_2.v.get();
                return (Boolean) e4_2.a.a();
            case 4:
                J3_2.v.get();
                return (Boolean) L3_2.a.a();
            case 5:
                V3.v.get();
                return (Boolean) X3.f.a();
            case 6:
                V3.v.get();
                return (Boolean) X3.a.a();
            case 7:
                a3_2.v.get();
                return (Boolean) c3_2.a.a();
            default:
                y3_2.v.get();
                return (Boolean) A3_2.b.a();
        }
    }

    @Override // Clock
    public long now() {
        // Wall-clock milliseconds since the epoch, which can jump backwards or forwards when the
        // device time changes.
        return System.currentTimeMillis();
    }

    /**
     * Does nothing with the item, so it can stand in wherever a consumer is required.
     */
    @Override
    public void accept(Object obj) {}

    @Override // Continuation
    public Object then(Task result) {
        // Every kind returns null and passes no result on. A failed task is only logged, never
        // rethrown, so the next continuation cannot tell it failed.
        switch (this.kind) {
            case 11:
                // isSuccessful() is false for both failed and cancelled tasks. For a cancelled
                // task getException() gives null, so the log line has no stack trace.
                if (!result.isSuccessful()) {
                    Log.e("FirebaseCrashlytics", "Error fetching settings.", result.getException());
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 14 is the only kind with a fixed name.
            case 14:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }

}
