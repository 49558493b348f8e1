// Stands in for androidx.localbroadcastmanager.content.LocalBroadcastManager under its shrunk name.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class LocalBroadcasts {
    private final LocalBroadcastManager manager;

    private LocalBroadcasts(LocalBroadcastManager manager) { this.manager = manager; }

    public static LocalBroadcasts getInstance(Context context) { return new LocalBroadcasts(LocalBroadcastManager.getInstance(context)); }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) { manager.registerReceiver(receiver, filter); }

    public void register(BroadcastReceiver receiver, IntentFilter filter) { manager.registerReceiver(receiver, filter); }

    public void unregisterReceiver(BroadcastReceiver receiver) { manager.unregisterReceiver(receiver); }

    public boolean sendBroadcast(Intent intent) { return manager.sendBroadcast(intent); }
}
