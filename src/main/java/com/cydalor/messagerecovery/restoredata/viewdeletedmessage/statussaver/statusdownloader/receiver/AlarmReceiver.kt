/*
 * Handles a broadcast by reading its "ID" extra as a number and posting a high-priority
 * notification that opens WAStatus. That number serves three roles: it is the notification id, the
 * request code of the pending intent, and the index into the text arrays after one is subtracted.
 * onReceive stores the context and the id in fields, and showNotification reads them, so
 * showNotification must only run after onReceive has set them. If the broadcast has no ID, or an
 * ID that does not parse as a number, no notification is posted.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Log
import androidx.core.app.NotificationCompat
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status.WAStatus

internal class AlarmReceiver : BroadcastReceiver() {
    val titles = arrayOf(
        "New Status Available",
        "New Status Available",
        "New Status Available",
        "New Status Available",
        "New Status Available",
        "New Status Available"

    )

    val messages = arrayOf(
        "Stay updated! Check out the new status available now on WhatsApp.",
        "Stay updated! Check out the new status available now on WhatsApp.",
        "Stay updated! Check out the new status available now on WhatsApp.",
        "Stay updated! Check out the new status available now on WhatsApp.",
        "Stay updated! Check out the new status available now on WhatsApp.",
        "Stay updated! Check out the new status available now on WhatsApp."
    )
    /**
     * Because this field is lateinit, calling showNotification before onReceive has run would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var context1: Context
    private  var notificationId:Int = 0

    override fun onReceive(context: Context, intent: Intent) {
        try {
            Log.e("working", "getIntent: working")
            context1 = context
            // toIntOrNull gives null for a missing or non-numeric extra, and then the let block is
            // skipped. For example, "3" becomes 3, while "abc" posts nothing.
            intent.getStringExtra("ID")?.toIntOrNull()?.let {
                notificationId = it
                val check_fajar = intent.getBooleanExtra("CHKFAJAR", false)
                showNotification()
            }
        } catch (e: NumberFormatException) {
            Log.e("working", "getIntent: error")
        }
    }

    fun showNotification() {
        val position1 = notificationId
        val channel_id = "10001"
        val pos = notificationId
        Log.e("working", "getIntent: $pos")
        // Every branch, including else, builds the same intent to WAStatus and carries the id as
        // the "notificationID" extra.
        val intent: Intent = when (pos) {
            1 -> {
                Intent(context1, WAStatus::class.java).apply {
                    putExtra("notificationID", position1)
                }
            }
            2 -> {
                Intent(context1, WAStatus::class.java).apply {
                    putExtra("notificationID", position1)
                }
            }
            3 -> {
                Intent(context1, WAStatus::class.java).apply {
                    putExtra("notificationID", position1)
                }
            }
            4 -> {
                Intent(context1, WAStatus::class.java).apply {
                    putExtra("notificationID", position1)
                }
            }
            5 -> {
                Intent(context1, WAStatus::class.java).apply {
                    putExtra("notificationID", position1)
                }
            }
            else -> {
                Intent(context1, WAStatus::class.java).apply {
                    putExtra("notificationID", position1)
                }
            }
        }

        // Using the id as the request code keeps the pending intents for different ids apart. The
        // same pending intent is used both as the tap action and for the "View" button.
        val pendingIntent = PendingIntent.getActivity(context1, position1, intent, PendingIntent.FLAG_IMMUTABLE)
        val notificationManager = context1.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        // Texts are indexed by id minus one: id 1 takes index 0. Both arrays have six entries,
        // so ids from 1 to 6 get both texts.
        val builder = NotificationCompat.Builder(context1, channel_id)
            .setContentTitle(titles[notificationId-1])
            .setContentText(messages[notificationId-1])
            .setSmallIcon(R.drawable.img_statusdown_launch)
            .setLargeIcon(BitmapFactory.decodeResource(context1.resources, R.drawable.img_statusdown_launch))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .addAction(android.R.drawable.ic_menu_view, "View  ", pendingIntent)

        val NOTIFICATION_CHANNEL_NAME = "NOTIFICATION_CHANNEL_NAME"

        // The channel is created each time a notification is shown, and the notification is built
        // with the same channel id.
        val importance = android.app.NotificationManager.IMPORTANCE_HIGH
        val notificationChannel = NotificationChannel(channel_id, NOTIFICATION_CHANNEL_NAME, importance)
        notificationChannel.enableVibration(false)
        notificationChannel.enableLights(true)
        notificationManager.createNotificationChannel(notificationChannel)
        val notification = builder.build()
        // This sets the auto-cancel flag on the built notification directly, on top of the
        // setAutoCancel call on the builder.
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        // Because the id is reused for notify, a later broadcast with the same id replaces the
        // notification that is already showing.
        notificationManager.notify(position1, notification)
    }
    }
