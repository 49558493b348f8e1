/*
 * Builds the settings screen. It applies the stored language to the activity's resources before
 * inflating the layout, colors the views by the stored theme flag, and routes every click and
 * toggle to the shared ClickListener or CheckedChangeListener, each with its own index. The
 * notification setting is kept in line across three places: the switch, the
 * "KEY_ENABLE_NOTIFICATION" preference in the "_Pref_" file, and a daily repeating alarm aimed at
 * AlarmReceiver. setNotificationEnabled writes the flag and schedules or cancels the alarm,
 * onRequestPermissionsResult turns it on only after a grant, and onResume unchecks the switch
 * while POST_NOTIFICATIONS is not granted.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more

import androidx.core.content.ContextCompat

import app.ui.ClickListener
import app.ui.CheckedChangeListener

import binding.SettingBinding

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import storage.PrefsHelper
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.receiver.AlarmReceiver

import androidx.appcompat.app.AppCompatActivity

import java.util.Calendar
import java.util.Locale

class SettingActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate, so it is set before onResume or the permission callback reads it.
     */
    lateinit var binding: SettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var sharedPreferences = this.getSharedPreferences("_Pref_", MODE_PRIVATE)
        var selectedLanguageCode: String? =
            sharedPreferences.getString("language", null)
        val configuration = this.resources.configuration
        // A missing "language" entry falls back to English, so a locale is always applied.
        if (selectedLanguageCode == null) {
            selectedLanguageCode = "en"
        }

        selectedLanguageCode?.let {
            val locale = Locale(it)
            Locale.setDefault(locale)
            configuration.setLocale(locale)
            createConfigurationContext(configuration)

            // This has to run before the inflate below, so that the strings in the inflated views
            // resolve in the chosen language.
            @Suppress("DEPRECATION")
            this.resources.updateConfiguration(configuration, this.resources.displayMetrics)
        }

        val inflate: SettingBinding = SettingBinding.inflate(this.layoutInflater)
        this.binding = inflate
        this.setContentView(inflate.root)
        // True gives the dark colors and white text. False restores the light backgrounds but
        // leaves the text colors as the layout sets them.
        if (PrefsHelper.getBoolean(this, "KEY_CHANGE_THEME")) {
            binding.mainLayout.setBackgroundResource(R.color.blackLightTheme)
            binding.scrollView.setBackgroundColor(getColor(R.color.blackLightTheme))
            binding.toolbarLayout.setBackgroundResource(R.drawable.back_button_oval_icon_light_theme)
            binding.settingsCardLayout.setBackgroundResource(R.drawable.setting_screen_card_view_background_light_theme)
            binding.titleTextView.setTextColor(getColor(R.color.whiteColor))
            binding.labelTextView.setTextColor(getColor(R.color.whiteColor))
        } else {
            binding.mainLayout.setBackgroundResource(R.color.whiteLightTheme)
            binding.scrollView.setBackgroundColor(getColor(R.color.whiteColor))
            binding.toolbarLayout.setBackgroundResource(R.drawable.back_button_oval_icon)
            binding.settingsCardLayout.setBackgroundResource(R.drawable.setting_screen_card_view_background)
        }
        // All eight clickable views share one listener type and differ only by the index 0 to 7,
        // as the two switches do with 0 and 1.
        binding.backButton.setOnClickListener(ClickListener(this, 0))
        val notificationEnabled: Boolean = PrefsHelper.getBoolean(this, "KEY_ENABLE_NOTIFICATION")
        val switch1 = binding.notificationSwitch
        switch1.isChecked = notificationEnabled

        // The switch state is set before the listener is attached, so setting the stored value
        // does not trigger the toggle handler; the switches keep no saved state of their own, so a
        // recreate keeps this value.
        binding.notificationSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
        val themeEnabled: Boolean = PrefsHelper.getBoolean(this, "KEY_CHANGE_THEME")
        val switch2 = binding.themeSwitch
        switch2.isChecked = themeEnabled

        binding.themeSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
        binding.languageLayout.setOnClickListener(ClickListener(this, 1))
        binding.feedbackLayout.setOnClickListener(ClickListener(this, 2))
        binding.shareAppLayout.setOnClickListener(ClickListener(this, 3))
        binding.rateUsLayout.setOnClickListener(ClickListener(this, 4))
        binding.termsLayout.setOnClickListener(ClickListener(this, 5))
        binding.privacyPolicyLayout.setOnClickListener(ClickListener(this, 6))
        binding.moreAppsLayout.setOnClickListener(ClickListener(this, 7))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 is the only one treated as the notification request. An empty result, as
        // from a dismissed dialog, falls through to the denied branch below.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.notificationSwitch.isChecked = true
            // Goes through setNotificationEnabled so that the flag is stored and the alarm is
            // scheduled, not just the switch checked.
            this.setNotificationEnabled(true)
            return
        }
        binding.notificationSwitch.isChecked = false
        val sharedPreferences = getSharedPreferences("_Pref_", MODE_PRIVATE)
        // commit writes synchronously, so the false flag is on disk before the toast appears.
        sharedPreferences.edit().putBoolean("KEY_ENABLE_NOTIFICATION", false).commit()
        Toast.makeText(this@SettingActivity, "Notification permission denied", Toast.LENGTH_SHORT)
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Only the switch is unchecked here. The stored flag and any scheduled alarm are left as
        // they are.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            binding.notificationSwitch.isChecked = false
        }
    }

    /** Stores the notification setting and schedules or cancels the daily 4:30 reminder alarm. */
    fun setNotificationEnabled(enabled: Boolean) {
        val requestCode: Int
        val intent: Intent
        val flags: Int
        // All four values are assigned in both branches below, which differ only in the flags.
        val alarmService: Any?
        if (enabled) {
            Toast.makeText(this, "The Notification Turned On.", Toast.LENGTH_SHORT).show()
            // Mode 0 is MODE_PRIVATE, the same file and mode that onCreate reads.
            val sharedPreferences = getSharedPreferences("_Pref_", 0)
            sharedPreferences.edit().putBoolean("KEY_ENABLE_NOTIFICATION", true).commit()
            val calendar = Calendar.getInstance()
            // Only the hour and minute are set, so the seconds and milliseconds keep the current
            // time's values.
            calendar.set(Calendar.HOUR_OF_DAY, 4)
            calendar.set(Calendar.MINUTE, 30)
            // If 04:30 today has already passed, the first alarm moves to tomorrow. For example,
            // at 09:00 it goes to 04:30 the next day, while at 02:00 it stays at 04:30 today.
            if (System.currentTimeMillis() > calendar.timeInMillis) {
                calendar.timeInMillis += AlarmManager.INTERVAL_DAY
            }
            val alarmIntent = Intent(this.applicationContext, AlarmReceiver::class.java)
            // The ID extra is delivered to AlarmReceiver with the broadcast.
            alarmIntent.putExtra("ID", "2")
            val sdkInt = Build.VERSION.SDK_INT
            // From API 31 a PendingIntent must state its mutability, so FLAG_MUTABLE is used.
            // Earlier versions use FLAG_UPDATE_CURRENT, which replaces the extras of an existing
            // matching PendingIntent.
            if (sdkInt >= 31) {
                flags = PendingIntent.FLAG_MUTABLE
                requestCode = 2
                intent = alarmIntent
                alarmService = this.getSystemService(Context.ALARM_SERVICE)
            } else {
                requestCode = 2
                intent = alarmIntent
                flags = PendingIntent.FLAG_UPDATE_CURRENT
                alarmService = this.getSystemService(Context.ALARM_SERVICE)
            }
            (alarmService as AlarmManager).setRepeating(AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                PendingIntent.getBroadcast(
                    this.applicationContext,
                    requestCode,
                    intent,
                    flags
                )
            )
            return
        }
        // The disabled branch stores false first and then tears down the alarm that the enabled
        // branch created.
        Toast.makeText(this, "The Notification Turned Off", Toast.LENGTH_SHORT).show()
        val sharedPreferences = getSharedPreferences("_Pref_", 0)
        sharedPreferences.edit().putBoolean("KEY_ENABLE_NOTIFICATION", false).commit()
        val cancelIntent = Intent(this.applicationContext, AlarmReceiver::class.java)
        cancelIntent.putExtra("ID", 2.toString())
        // To cancel, the request code 2 and the AlarmReceiver target must match the ones used when
        // scheduling, and so must the flags: extras are not part of intent matching, the mutability
        // flag is. On API 31 and above that is FLAG_MUTABLE, as when scheduling.
        val broadcast = PendingIntent.getBroadcast(
            this,
            2,
            cancelIntent,
            if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        val systemService = this.getSystemService(Context.ALARM_SERVICE)
        // A non-AlarmManager result skips the alarm cancel, but the PendingIntent itself is still
        // cancelled on the next line.
        val alarmManager = if (systemService is AlarmManager) {
            systemService
        } else null
        alarmManager?.cancel(broadcast)
        // Cancelling the PendingIntent too means a later getBroadcast with the same request code
        // builds a fresh one rather than reusing this one.
        broadcast.cancel()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
