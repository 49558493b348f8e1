package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.service

import android.app.Notification
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import androidx.core.graphics.drawable.toBitmap
import android.os.IBinder
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.namelist.MessageCounter
import app.messagerecovery.background.MessageRecoveryTask
import utils.AppUtils
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Handles posted and removed notifications; only those whose package is exactly "com.whatsapp" are
 * processed.
 */
class MyService : NotificationListenerService() {

    /**
     * A null bitmap or name writes nothing, and any I/O failure is printed and swallowed, so
     * callers never see an error.
     */
    fun saveBitmap(bitmap: Bitmap?, name: String?) {
        if (bitmap == null || name == null) {
            return
        }

        try {
            // Create directory for storing bitmap
            val wpDirectory = File(
                getExternalFilesDir(null),
                "/Download/WhatsDelete/cache/"
            )
            // mkdirs also creates missing parent folders; its result is not checked, so a failure
            // only shows up when the stream below is opened.
            if (!wpDirectory.exists()) {
                wpDirectory.mkdirs()
            }

            // A later picture under the same name overwrites the earlier one, so one file is kept
            // per name.
            val picNm = "$name.jpg"

            // Create file
            val file = File(wpDirectory, picNm)
            // A name holding path segments such as "../" could resolve outside the cache folder;
            // the trailing separator also stops a sibling folder that shares the prefix from
            // passing.
            if (!file.canonicalPath.startsWith(wpDirectory.canonicalPath + File.separator)) {
                return
            }

            // Use FileOutputStream with .use block to close it automatically
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return super.onBind(intent)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        super.onNotificationPosted(sbn)

        try {
            if (sbn.packageName == "com.whatsapp") {
                val text = sbn.notification.extras.getString(Notification.EXTRA_TEXT)
                // A missing title gives "null whatsmsg", because Kotlin string concatenation
                // renders null as "null".
                val sender = sbn.notification.extras.getString(Notification.EXTRA_TITLE) + " whatsmsg"
                val title = sbn.notification.extras.getString(Notification.EXTRA_TITLE)
                val extras = sbn.notification.extras

                // The deletion placeholder is stored as a deleted entry and returns early, so
                // lastMessageText keeps the last real message.
                if (text != null && text == "This message was deleted") {
                    val ap = AppUtils(24, false)
                    ap.notifyDeleted(this)

                    val sdf = SimpleDateFormat("h:mm a", Locale.getDefault())
                    val currentDateandTime: String = sdf.format(Date())
                    val dateFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(Date())
                    val date =
                        String.format(dateFormat, Calendar.getInstance().getTime())
                    val messageCounter = MessageCounter(this, 0)
                    messageCounter.insert(
                        sender,
                        text,
                        currentDateandTime,
                        date,
                        "true"
                    )
                    val intent = Intent("update")
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                    return
                }
                // Kept so onNotificationRemoved can tell whether the removed notification still
                // showed this text; a null text throws here, the catch swallows it, and no task
                // starts.
                lastMessageText = text!!

                val recoveryTask = MessageRecoveryTask(sender, text, this)
                // The recovery task runs on its own thread, off the listener callback.
                Thread(recoveryTask).start()

                // Get the notification icon (largeIcon) directly
                val icon = extras.get(Notification.EXTRA_LARGE_ICON) as Icon
                val drawable = icon.loadDrawable(baseContext)
                saveBitmap(drawable?.toBitmap(), title)
            }
        } catch (e: Exception) {

        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)
        // A null notification throws here.
        if (sbn!!.packageName == "com.whatsapp") {
            val text = sbn.notification.extras.getString(Notification.EXTRA_TEXT)
            val sender =
                sbn.notification.extras.getString(Notification.EXTRA_TITLE) + " whatsmsg"
            // Only a removal still showing the last posted text is stored as deleted.
            if (text == lastMessageText) {
                // Summary notifications and deletion placeholders are skipped; placeholders were
                // already stored on posting.
                if (!text!!.contains("new messages") && !text.contains("This message was deleted")) {
                    val ap = AppUtils(24, false)
                    ap.notifyDeleted(this)
                    val sdf = SimpleDateFormat("h:mm a", Locale.getDefault())
                    val currentDateandTime: String = sdf.format(Date())
                    val dateFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(Date())
                    val date =
                        String.format(dateFormat, Calendar.getInstance().getTime())

                    val messageCounter =
                        MessageCounter(this, 0)
                    messageCounter.insert(
                        sender,
                        text,
                        currentDateandTime,
                        date,
                        "true"
                    )
                    val intent = Intent("update")
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    companion object {
        /**
         * Shared by every instance and exposed as a plain static field.
         */
        @JvmField
        var lastMessageText = ""
    }
}
