/*
 * Runs the launch screen: it applies the saved night mode and language, binds the splash views and
 * starts a consent information update. When ads are not skipped and a cellular, Wi-Fi or ethernet
 * network is up, it initializes mobile ads once. Skipped ads post a delayed runnable instead, and
 * with no network the spinner becomes a start button. openNextScreen picks the next activity from
 * battery, preference and notification-listener state, while onStart asks for app update info and
 * the companion offers to install a ready update.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities

import android.app.ActivityManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatButton
import callbacks.ConsentFormLambda
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.Languages
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.service.MyService
import config.AppFlags
import consent.GoogleMobileAdsConsentManager
import databinding.SplashBinding
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.SplashLambda
import runnables.SplashRunnable
import app.ui.SplashAdLoader
import app.ui.UpdateStateListener
import app.ui.SplashClickListener
import app.ui.SplashCountDownTimer
import storage.PrefsHelper

class Splash1 : AppCompatActivity() {
    lateinit var binding: SplashBinding
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    @JvmField var splashAd: ads.FullScreenAd? = null

    @JvmField var isLoadingAd: Boolean = false
    var splashTimer: SplashCountDownTimer? = null

    @JvmField var appUpdateManager: AppUpdateManager? = null
    /**
     * onActivityResult compares against 61 to tell the update flow's result apart from any other
     * request.
     */
    @JvmField val updateRequestCode = 61

    val installStateListener: UpdateStateListener = UpdateStateListener(this)
    /**
     * Acts as a once-only latch for initializeMobileAds, so repeated calls after the first do
     * nothing.
     */
    val consentRequested = AtomicBoolean(false)


    /**
     * Checks run in order: battery optimization exemption, the storage.permission flag, a
     * non-empty whatsapp value and an enabled notification service. The first one that fails sends
     * the user to PermissionsActivity and finishes this screen. When all pass, a matching
     * foreground process opens the notification listener settings, and otherwise the first-use
     * flag decides.
     */
    fun openNextScreen() {
        val isfirst = getSharedPreferences("_Pref_", MODE_PRIVATE).getBoolean("KEY_FIRST_USE", false)

        val powerManager = getSystemService(POWER_SERVICE) as PowerManager

        val ignoringOptimizations = powerManager.isIgnoringBatteryOptimizations(packageName)


        if (!ignoringOptimizations) {
            val intent = Intent(this, PermissionsActivity::class.java)
            startActivity(intent)
            finish()
        } else if (!getSharedPreferences("_Pref_", MODE_PRIVATE).getBoolean(
                "storage.permission",
                false
            )
        ) {
            val intent = Intent(this, PermissionsActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            val whatsappValue =
                getSharedPreferences("whatsapp_pref", MODE_PRIVATE).getString("whatsapp", "")
            // A missing key returns the default empty string, so an absent value and an empty one
            // both lead to PermissionsActivity.
            if (whatsappValue == "") {
                val intent = Intent(this, PermissionsActivity::class.java)
                startActivity(intent)
                finish()
            } else if (!PermissionsActivity.isNotificationServiceEnable(this)) {
                val intent = Intent(this, PermissionsActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager

                val runningAppProcesses = manager.runningAppProcesses


                // The list may be null, and then the loop is skipped and only the first-use check
                // decides.
                if (runningAppProcesses != null) {
                    for (processInfo in runningAppProcesses) {
                        // Only a process that is both foreground and named exactly after
                        // MyService's class name matches. The return that follows keeps the
                        // first-use branch from starting a second activity.
                        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName == MyService::class.java.name) {
                            val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                            startActivity(intent)
                            finish()
                            return
                        }
                    }
                }
                // KEY_FIRST_USE defaults to false, so without it the user goes to language selection
                // before home.
                if (isfirst) {
                    val intent = Intent(this, HomeActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this, Languages::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * onCreate calls this when no usable network is found, so the user can go on by hand.
     */
    fun showStartButton() {
        binding.progressBar.visibility = View.GONE
        binding.btnStart.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Other request codes are ignored. For the update request, any result other than OK,
        // including a cancel, is only logged.
        if (requestCode == updateRequestCode) {
            if (resultCode != RESULT_OK) {
                Log.e("TAG", "onActivityResult: app download failed")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode is set before super.onCreate, so the chosen theme is already in place when
        // this activity is first created.
        val changeTheme = PrefsHelper.getBoolean(this, "KEY_CHANGE_THEME")
        isDarkMode = changeTheme
        if (isDarkMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        super.onCreate(savedInstanceState)

        //******* Language Change *****

        val pref = getSharedPreferences("_Pref_", MODE_PRIVATE)
        val lang = pref.getString("language", null)

        val res = resources
        val conf = res.configuration

        // A stored language code wins, and en is used when none is saved. For example, a stored fr
        // becomes Locale fr, which is set as the default and written into the resources
        // configuration.
        var language = "en"

        if (lang != null) {
            language = lang
        }
        val newLocale = Locale(language)
        Locale.setDefault(newLocale)
        conf.setLocale(newLocale)
        // The context this returns is not kept. The change reaches this activity through
        // updateConfiguration on the next line.
        createConfigurationContext(conf)
        res.updateConfiguration(conf, res.displayMetrics)
        //********** Language Change End **********


        val inflate3 = layoutInflater.inflate(R.layout.splash, null, false)
        // missingId follows the lookup in progress, so the exception at the end names the first
        // view that is absent.
        var missingId = R.id.progressBar
        val progressBar = android.support.v4.media.session.a_2.k(inflate3, R.id.progressBar) as ProgressBar?
        if (progressBar != null) {
            val layout = inflate3 as LinearLayout
            missingId = R.id.btnStart
            val btnStart = android.support.v4.media.session.a_2.k(inflate3, R.id.btnStart) as AppCompatButton?
            if (btnStart != null) {
                missingId = R.id.tvLoading
                // tvLoading is only checked for presence and is not passed into the binding.
                if ((android.support.v4.media.session.a_2.k(inflate3, R.id.tvLoading) as TextView?) != null) {
                    // The root LinearLayout fills two of the constructor's slots.
                    binding = SplashBinding(layout, progressBar, layout, btnStart)

                    setContentView(layout)

                    if (isDarkMode) {
                        binding.rootLayout.setBackgroundResource(R.drawable.background_livestib)
                    } else {
                        binding.rootLayout.setBackgroundResource(R.drawable.activity_background_livestib)
                    }

                    // The images, videos and documents flags are set to true on every launch,
                    // overwriting any earlier value.
                    PrefsHelper.putBoolean(
                        this,
                        "images",
                        true
                    )

                    PrefsHelper.putBoolean(
                        this,
                        "videos",
                        true
                    )

                    PrefsHelper.putBoolean(this, "documents", true)



                    googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this)


                    val onConsentGathered = SplashLambda(this, 7)



                    // These debug settings are attached to the consent request built on the next
                    // line.
                    val debugSettings = ConsentDebugSettings.Builder(this)
                        .addTestDeviceHashedId("TEST-DEVICE-HASHED-ID")
                    val requestParameters = ConsentRequestParameters.Builder()
                        .setConsentDebugSettings(debugSettings.build()).build()

                    // Requests a consent information update and then shows the consent form if needed
                    val consentInformation = googleMobileAdsConsentManager.consentInformation
                    val onInfoUpdated = ConsentFormLambda(this, 7, onConsentGathered)
                    val onInfoUpdateFailed = SplashLambda(onConsentGathered, 9)
                    // The update runs asynchronously: success goes to onInfoUpdated and failure to
                    // onInfoUpdateFailed, and both wrap onConsentGathered. The network check below
                    // runs right away without waiting for either.
                    consentInformation.requestConsentInfoUpdate(this, requestParameters, onInfoUpdated, onInfoUpdateFailed)


                    if (!AppFlags.skipAds) {
                        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

                        val capabilities =
                            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                        // A network counts only if it reports cellular, Wi-Fi or ethernet
                        // transport. Null capabilities, as with no active network, fall through to
                        // the start button.
                        if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_WIFI
                            ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        ) {

                            // If ads cannot be requested yet, nothing starts here. The
                            // consentRequested latch lets initializeMobileAds be called again
                            // later and still run only once.
                            if (googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
                                initializeMobileAds()
                            }

                        } else {
                            showStartButton()
                        }
                    } else {
                        // 3e3 becomes 3000 milliseconds, after which SplashRunnable runs on the
                        // main looper.
                        Handler(mainLooper).postDelayed(
                            SplashRunnable(
                                this,
                                7
                            ),
                            3e3.toLong()
                        )
                    }






                    // Any earlier timer is cancelled before the new one replaces it, so this
                    // activity never has two timers running at once.
                    splashTimer?.cancel()
                    splashTimer = SplashCountDownTimer(this)
                    splashTimer?.start()

                    binding.btnStart.setOnClickListener(SplashClickListener(this, 0))

                    return
                }
            }
        }
        // This is reached only when a lookup returned null. For example, a layout lacking
        // tvLoading throws with that view's resource name in the message.
        throw NullPointerException("Missing required view with ID: ${inflate3.resources.getResourceName(missingId)}")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the timer from firing after the activity is gone.
        splashTimer?.cancel()
    }

    override fun onStart() {
        super.onStart()
        // A new manager is created on every start and the install listener is registered on it. If
        // applicationContext is null, the activity itself is used.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext ?: this)
        appUpdateManager!!.registerListener(installStateListener)
        // The update info result is handed to the callback on the main thread; a failure (no store
        // on the device) leaves the splash as it is.
        appUpdateManager!!.appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, SplashLambda(SplashLambda(this, 0), 6))
    }


    fun initializeMobileAds() {
        // getAndSet returns the previous value: the first call sees false and goes on, and every
        // later call sees true and returns.
        if (consentRequested.getAndSet(true)) return
        ads.MobileAds.initialize(this, SplashAdLoader(this)::loadAd)
    }

    companion object {
        /**
         * This is shared by all instances. onCreate sets it from KEY_CHANGE_THEME and then uses it
         * to pick both the night mode and the splash background.
         */
        var isDarkMode: Boolean = false

        @JvmStatic
        fun showUpdateSnackbar(splash: Splash1) {
            // The snackbar has an indefinite length, so it stays until it is dismissed or its
            // Install action is tapped. It is attached to the activity's content root, and the
            // non-null assertion throws if that view is not found.
            val make = Snackbar.make(splash.findViewById<View>(android.R.id.content)!!, "New app is ready!", Snackbar.LENGTH_INDEFINITE)
            make.setAction("Install", SplashClickListener(splash, 1))
            make.setActionTextColor(androidx.core.content.ContextCompat.getColor(splash, R.color.snackbar_btn_color_app1))
            make.show()
        }
    }
}
