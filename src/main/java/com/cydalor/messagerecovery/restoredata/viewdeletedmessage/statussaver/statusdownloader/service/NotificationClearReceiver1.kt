package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class NotificationClearReceiver1 : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.e("NotificationClearReceiver", "Delete intent received")
        // Other actions are only logged.
        if (intent?.action == "DELETE_NOTIFICATION") {
            // A null context makes this cast throw.
            val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Only cancels a notification posted with ID 123.
            notificationManager.cancel(123)
        }
    }
}
