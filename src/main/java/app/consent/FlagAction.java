/*
 * Holds one integer kind, fixed at construction, that picks how the implemented interfaces behave.
 * getValue reads one of several measurement flags, now gives elapsed realtime, launch starts a
 * worker thread and run does nothing. The LaunchContext constructor ignores its argument and sets
 * kind to 16, so getValue then takes the default branch.
 */
package app.consent;

import android.os.SystemClock;

import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.O2_2;
import com.google.android.gms.internal.measurement.Q2_2;
import com.google.android.gms.internal.measurement.V3;
import com.google.android.gms.internal.measurement.X3;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.e4_2;

import java.io.InterruptedIOException;

public class FlagAction implements ValueLoader, time.Clock, io.reactivex.functions.Action, handlers.Launcher {

    public final int kind;
    public FlagAction(int kind) {
        this.kind = kind;
    }

    /**
     * The context is not stored; kind 16 matches no getValue case and only the default branch
     * applies.
     */
    public FlagAction(handlers.LaunchContext context) {
        this.kind = 16;
    }

    @Override
    public Object getValue() {
        // Kinds 0, 3 and 7 return a Long narrowed to an Integer, and every other kind, including
        // negative ones, returns a Boolean. Each branch calls get() on the holder's v field and
        // discards it before reading the value.
        switch(this.kind){
            case 0:
                O2_2.v.get();
                // The (int) cast keeps only the low 32 bits, so a stored 5000L comes back as 5000,
                // but a value above Integer.MAX_VALUE wraps around.
                return (int) ((Long) Q2_2.Q.a()).longValue();
            case 1:
                K3_2.v.get();
                return (Boolean) M3_2.a.a();
            case 2:
                c4_2.v.get();
                return (Boolean) e4_2.c.a();
            case 3:
                O2_2.v.get();
                return (int) ((Long) Q2_2.M.a()).longValue();
            case 4:
                J3_2.v.get();
                return (Boolean) L3_2.b.a();
            case 5:
                V3.v.get();
                return (Boolean) X3.b.a();
            case 6:
                V3.v.get();
                return (Boolean) X3.h.a();
            case 7:
                O2_2.v.get();
                return (int) ((Long) Q2_2.N.a()).longValue();
            default:
                E3_2.v.get();
                return (Boolean) G3_2.a.a();
        }
    }

    @Override // Clock
    public long now() {
        // Counts milliseconds since boot, including deep sleep, and does not jump when the wall
        // clock is changed.
        return SystemClock.elapsedRealtime();
    }

    public void checkInterrupted() throws InterruptedIOException {
        // Thread.interrupted() clears the interrupt flag, so the next line sets it again so that
        // callers further up still see the interrupt.
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
    }

    @Override
    public boolean launch(String str) {
        // Returns true as soon as the thread starts, without waiting for it or checking the
        // outcome.
        new threads.WorkerThread(1, str).start();
        return true;
    }

    @Override
    public void run() {}

    @Override
    public String toString() {
        // Only kind 14 has its own name; all others use Object's default form.
        switch (this.kind) {
            case 14:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

}
