package app.consent;

import com.google.android.gms.internal.measurement.Z2_2;

/**
 * A Runnable that hands the first entry to the owner and then records the
 * switch from the first entry to the second one.
 */
public final class SetupTask implements Runnable {
    public final Owner owner;
    public final Entry firstEntry;
    public final Entry secondEntry;
    public final long time;
    public final boolean isEnabled;
    public final long delay;

    public SetupTask(Owner owner, Entry firstEntry, long delay, long time, boolean isEnabled, Entry secondEntry) {
        this.firstEntry = firstEntry;
        this.delay = delay;
        this.time = time;
        this.isEnabled = isEnabled;
        this.secondEntry = secondEntry;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Entry entry = this.firstEntry;
        // The owner enters the first entry before the flush and record steps, which both act on
        // it.
        this.owner.enterEntry(entry);
        Z2_2.a();
        // Unless Config.skipPreUpdateFlag is enabled, the owner is flushed with the given delay
        // before the entry is recorded.
        if (!((Host) this.owner.host).config.isEnabled(null, Config.skipPreUpdateFlag)) {
            this.owner.flush(false, this.delay);
        }
        Owner.recordEntry(this.owner, entry, this.time, true, this.isEnabled);
        // The switch to the second entry is always the last step.
        Owner.switchEntries(this.owner, entry, this.secondEntry);
    }
}
