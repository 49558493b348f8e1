/*
 * Runs one of several jobs on another thread, chosen by taskId, and hands the outcome back through
 * a shared AtomicReference. Cases 1 to 3, the default branch and storeConfig each look up a flag
 * for the host's identity id. They set the reference while holding its monitor and call notify()
 * in a finally block. Case 0 instead sends a saved bundle through the service bridge and passes
 * the reference along with the call.
 */
package app.consent;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultTask implements Runnable {

    public final int taskId;
    public Owner host;
    public AtomicReference result;

    /**
     * Leaves host and result null, so run() throws unless both fields are set first.
     */
    public ResultTask() {
        this.taskId = 0;
    }

    public ResultTask(Owner host, AtomicReference result, int taskId) {
        this.taskId = taskId;
        this.result = result;
        this.host = host;
    }


    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                core.Component component = this.host;
                Bundle saved = component.settings().savedBundle.read();
                ServiceBridge bridge = ((Host)component.host).serviceBridge();
                // A missing saved bundle becomes an empty one, so the call always gets a non-null
                // bundle.
                if (saved == null) {
                    saved = new Bundle();
                }
                {
                    Bundle bundle = saved;

                    // Both checks run before buildMetadata, so a wrong thread or an unready bridge
                    // stops the task before anything is submitted.
                    bridge.checkThread();
                    bridge.checkReady();
                    AppMetadata metadata = bridge.buildMetadata(false);
                    // This branch neither sets the result nor calls notify(); the reference is
                    // handed to the pending call along with the values 13 and false.
                    bridge.submit(new calls.PendingCall(bridge, this.result, metadata, bundle, 13, false));
                }
                break;

            case 1:
                // notify() needs the result's monitor, or it throws IllegalMonitorStateException.
                // The finally block wakes a waiting thread even if the lookup throws, and the
                // reference then keeps its earlier value.
                synchronized (this.result) {
                    try{
                        this.result.set(((Host)this.host.host).flags.lookup(((Host)this.host.host).identity().getId(), Config.LOOKUP_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                break;


            case 2:
                synchronized (this.result) {
                    try{
                        this.result.set(((Host)this.host.host).flags.fetch(((Host)this.host.host).identity().getId(), Config.FETCH_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                break;


            case 3:
                synchronized (this.result) {
                    try{
                        this.result.set(((Host)this.host.host).flags.query(((Host)this.host.host).identity().getId(), Config.QUERY_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                break;

            case 4:
                storeConfig();
                break;

            // Handles any taskId that is not 0 to 4, including negative ones.
            default:
                synchronized (this.result) {
                    try{
                        this.result.set(((Host)this.host.host).flags.read(((Host)this.host.host).identity().getId(), Config.READ_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                break;

        }
    }

    /**
     * Taken only when taskId is 4, and it uses the same lock, set and notify steps as the other
     * flag cases.
     */
    private final void storeConfig() {
        synchronized (this.result) {
            try{
                this.result.set(((Host)this.host.host).flags.resolve(((Host)this.host.host).identity().getId(), Config.RESOLVE_FLAG));
            } finally {
                // wakes the thread waiting on the result
                this.result.notify();
            }
        }
    }
}
