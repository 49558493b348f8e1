package utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.sms.MessagesRecovery;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.service.NotificationClearReceiver1;

/**
 * Tells the user that a chat message was deleted. The notification has id 123; dismissing it sends
 * DELETE_NOTIFICATION to NotificationClearReceiver1, and a tap opens the recovered messages.
 */
public final class AppUtils {

    // The merged-class selector (24) and flag the caller passes choose nothing here.
    public AppUtils(int kind, boolean value) {
    }

    public final void notifyDeleted(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Creating a channel that already exists with this id does not add a second one, so this
        // runs on every notice.
        manager.createNotificationChannel(new NotificationChannelCompat.Builder("deleted_messages",
                NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(context.getString(R.string.deleted_channel)).build());
        // NEW_TASK lets the activity start from a context that is not an activity.
        Intent open = new Intent(context, MessagesRecovery.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent delete = new Intent(context, NotificationClearReceiver1.class).setAction("DELETE_NOTIFICATION");
        // Reusing id 123 replaces an earlier notice instead of adding another one. Both
        // PendingIntents use request code 0, but one is for an activity and one is a broadcast, so
        // they do not replace each other. FLAG_IMMUTABLE is required from Android 12. Auto-cancel
        // removes the notice on tap.
        manager.notify(123, new NotificationCompat.Builder(context, "deleted_messages")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(context.getString(R.string.deleted_title))
                .setContentText(context.getString(R.string.deleted_text))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .setDeleteIntent(PendingIntent.getBroadcast(context, 0, delete, PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
