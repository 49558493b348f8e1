package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities

import android.app.ActivityManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import callbacks.ConsentFormLambda
import com.google.android.gms.internal.ads.Ll
import com.google.android.gms.internal.ads.O7
import com.google.android.gms.internal.ads.p7_2
import com.google.android.gms.internal.ads.pe
import com.google.android.gms.internal.ads.wa
import com.google.android.material.snackbar.SnackbarContentLayout
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.Languages
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.service.MyService
import config.AppFlags
import consent.GoogleMobileAdsConsentManager
import databinding.SplashBinding
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.SplashLambda
import runnables.SplashRunnable
import splash.AdsInitListener
import splash.InstallStateListener
import app.ui.SplashClickListener
import app.ui.SplashCountDownTimer
import splash.UpdateInfoCallback

class Splash1 : i.g_2() {
    lateinit var binding: SplashBinding
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    var adConfig: A2.a_2? = null

    var started: Boolean = false
    var splashTimer: SplashCountDownTimer? = null

    var appUpdateManager: T3.d_2? = null
    /**
     * Must match the request code used when the update flow is launched, or its result is ignored.
     */
    val updateRequestCode = 61

    val installStateListener: InstallStateListener = InstallStateListener(this)
    val consentRequested = AtomicBoolean(false)


    /**
     * Checks run in order: battery optimization exemption, storage flag, saved WhatsApp value,
     * then notification listener access. The first failing check sends the user to
     * PermissionsActivity and finishes this screen.
     */
    fun openNextScreen() {
        val isfirst = getSharedPreferences("_Pref_", MODE_PRIVATE).getBoolean("KEY_FIRST", false)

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
            // An empty or missing saved value both count as not set up.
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


                if (runningAppProcesses != null) {
                    for (processInfo in runningAppProcesses) {
                        // 100 is IMPORTANCE_FOREGROUND. A foreground process with the service's
                        // name sends the user to notification listener settings instead of
                        // continuing.
                        if (processInfo.importance == 100 && processInfo.processName == MyService::class.java.name) {
                            val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                            startActivity(intent)
                            finish()
                            return
                        }
                    }
                }
                // KEY_FIRST defaults to false, so without it the user goes to language selection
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

    fun showStartButton() {
        // Replaces the spinner with the start button so the user can go on manually.
        binding.progressBar.visibility = View.GONE
        binding.btnStart.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // A failed or cancelled update flow is only logged; the splash goes on.
        if (requestCode == updateRequestCode) {
            if (resultCode != RESULT_OK) {
                Log.e("TAG", "onActivityResult: app download failed")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The night mode is chosen before super.onCreate, so the activity is created with the
        // matching theme.
        val changeTheme = com.bumptech.glide.d_2.j(this, "KEY_CHANGE_THEME")
        isDarkMode = changeTheme
        if (isDarkMode) {
            i.l_2.k(2)
        } else {
            i.l_2.k(1)
        }
        super.onCreate(savedInstanceState)

        //******* Language Change *****

        val pref = getSharedPreferences("_Pref_", MODE_PRIVATE)
        val lang = pref.getString("language", null)

        val res = resources
        val conf = res.configuration

        // English is used when no language has been saved.
        var language = "en"

        if (lang != null) {
            language = lang
        }
        val newLocale = Locale(language)
        Locale.setDefault(newLocale)
        conf.setLocale(newLocale)
        createConfigurationContext(conf)
        // updateConfiguration applies the saved locale to this activity's resources before the
        // layout is inflated, so its strings use that locale.
        res.updateConfiguration(conf, res.displayMetrics)
        //********** Language Change End **********


        val inflate3 = layoutInflater.inflate(R.layout.splash, null, false)
        // missingId always holds the id of the view currently being looked up, so the exception at
        // the end names the first missing one.
        var missingId = R.id.progressBar
        val progressBar = android.support.v4.media.session.a_2.k(inflate3, R.id.progressBar) as ProgressBar?
        if (progressBar != null) {
            val layout = inflate3 as LinearLayout
            missingId = R.id.btnStart
            val btnStart = android.support.v4.media.session.a_2.k(inflate3, R.id.btnStart) as AppCompatButton?
            if (btnStart != null) {
                missingId = R.id.tvLoading
                if ((android.support.v4.media.session.a_2.k(inflate3, R.id.tvLoading) as TextView?) != null) {
                    // The root LinearLayout is passed twice: once as the root and once as
                    // rootLayout.
                    binding = SplashBinding(layout, progressBar, layout, btnStart)

                    setContentView(layout)

                    if (isDarkMode) {
                        binding.rootLayout.setBackgroundResource(R.drawable.background_livestib)
                    } else {
                        binding.rootLayout.setBackgroundResource(R.drawable.activity_background_livestib)
                    }

                    com.bumptech.glide.d_2.r(
                        this,
                        "images",
                        true
                    )

                    com.bumptech.glide.d_2.r(
                        this,
                        "videos",
                        true
                    )

                    com.bumptech.glide.d_2.r(this, "documents", true)



                    googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this)


                    // This single callback is shared by both the success and failure paths of the
                    // consent update.
                    val onConsentGathered = SplashLambda(this, 7)



                    val settingBinding = Q2.d_2(this, 22)

                    val testDeviceIds = settingBinding.v as ArrayList<String>
                    testDeviceIds.add("TEST-DEVICE-HASHED-ID")

                    val build = settingBinding.e()


                    val requestParamsBuilder = Y5.a_2(22, false).apply {
                        v = build
                    }


                    val requestParameters = u1.b_2(requestParamsBuilder)

                    // Requests a consent information update and then shows the consent form if needed
                    val consentInformation = googleMobileAdsConsentManager.consentInformation
                    val onInfoUpdated = ConsentFormLambda(this, 7, onConsentGathered)
                    val onInfoUpdateFailed = SplashLambda(onConsentGathered, 9)
                    synchronized(consentInformation.c) {
                        // The flag is written under the consent object's lock before the request
                        // is posted to its executor.
                        consentInformation.d = true
                    }
                    val consentClient = consentInformation.b
                    (consentClient.w as g3.t_2).execute(
                        pe(consentClient, this, requestParameters, onInfoUpdated, onInfoUpdateFailed, 3, false)
                    )


                    if (!AppFlags.skipAds) {
                        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

                        val capabilities =
                            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                        // Only cellular, Wi-Fi or Ethernet count as connected. With no
                        // capabilities at all, the start button is shown instead of loading ads.
                        if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_WIFI
                            ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        ) {

                            // Ads initialize here only when the consent check passes; otherwise
                            // the consent callback can still start them.
                            if (googleMobileAdsConsentManager.consentInformation.a()) {
                                initializeMobileAds()
                            }

                        } else {
                            showStartButton()
                        }
                    } else {
                        // 3e3 is 3000 ms: with ads skipped, the next step runs after a fixed
                        // three-second delay.
                        Handler(mainLooper).postDelayed(
                            SplashRunnable(
                                this,
                                7
                            ),
                            3e3.toLong()
                        )
                    }






                    // Any earlier timer is cancelled first so two countdowns never run together.
                    splashTimer?.cancel()
                    splashTimer = SplashCountDownTimer(this)
                    splashTimer?.start()

                    binding.btnStart.setOnClickListener(SplashClickListener(this, 0))

                    return
                }
            }
        }
        // Reached only when one of the three required views is absent from the layout.
        throw NullPointerException("Missing required view with ID: ${inflate3.resources.getResourceName(missingId)}")
    }


    override fun onStart() {
        super.onStart()
        // The shared update component is created lazily under the class lock, so concurrent
        // callers see one instance.
        val updateComponent = synchronized(T3.b_2::class.java) {
            if (T3.b_2.a_3 == null) {
                // applicationContext is preferred so the cached singleton does not hold on to this
                // activity.
                val context = applicationContext ?: this
                T3.b_2.a_3 = A5.d_2(I1.e_2(context, 2))
            }
            T3.b_2.a_3
        }
        appUpdateManager = (updateComponent.v as U3.c_2).a_4() as T3.d_2

        val updateManager = appUpdateManager!!
        val listener = installStateListener
        synchronized(updateManager) {
            val registry = updateManager.b
            synchronized(registry) {
                registry.a.B("registerListener")
                // A null listener is rejected before being added to the registry.
                if (listener == null) {
                    throw NullPointerException("Registered Play Core listener should not be null.")
                }
                registry.d.add(listener)
                registry.a()
            }
        }

        val manager = appUpdateManager!!
        val packageName = manager.c.packageName
        val updateService = manager.a
        val connection = updateService.a
        val appUpdateInfo: q3.n_2
        // With no service connection, the task fails at once with code -9 instead of posting a
        // request.
        if (connection == null) {
            val logger = T3.i_2.e
            // Level 6 is Log.ERROR, so the failure is only written when PlayCore error logging is
            // enabled.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", Y5.a_2.C(logger.v as String, "onError(%d)", -9))
            }
            appUpdateInfo = android.support.v4.media.session.a_2.l(Q2.k(-9))
        } else {
            T3.i_2.e.B("requestUpdateInfo(%s)", packageName)
            val taskSource = q3.h_2()
            val request = T3.e_2(updateService, taskSource, packageName, taskSource)
            connection.a().post(T3.e_2(connection, taskSource, taskSource, request, 2))
            appUpdateInfo = taskSource.a
        }
        // The update info result, success or failure, is handed to the callback on the executor
        // given here.
        appUpdateInfo.e(q3.i_2.a, SplashLambda(UpdateInfoCallback(this, 0), 6))
    }


    fun initializeMobileAds() {
        // getAndSet makes this body run at most once per activity, even if the consent callback
        // and the network check in onCreate both call it.
        if (consentRequested.getAndSet(true)) return
        val listener = AdsInitListener(this)
        val initializer = v2.B0_2.f()
        synchronized(initializer.a) {
            // An initialization already in progress just queues this listener to be told when it
            // finishes.
            if (initializer.b) {
                (initializer.e as ArrayList<Any>).add(listener)
                return
            }
            // Initialization has already completed, so the listener is called at once with the
            // current status.
            if (initializer.c) {
                listener.a(initializer.d())
                return
            }
            // Marks initialization as in progress while still holding the lock, so a concurrent
            // caller takes the queueing branch above.
            initializer.b = true
            (initializer.e as ArrayList<Any>).add(listener)
        }
        synchronized(initializer.d) {
            try {
                initializer.a(this)
                (initializer.f as v2.a0_2).S3(Ll(initializer, 1))
                (initializer.f as v2.a0_2).U2(wa())
            } catch (e: RemoteException) {
                // A RemoteException while setting up is logged and initialization still goes on
                // below.
                z2.g_2.j("MobileAdsSettingManager initialization failed", e)
            }
            p7_2.a(this)
            // The flags checked here decide whether initialization runs on a background executor
            // or synchronously on the calling thread.
            if ((O7.a.q() as Boolean) && (v2.r_2.d.c.a(p7_2.ha) as Boolean)) {
                z2.g_2.d("Initializing on bg thread")
                z2.b_2.a.execute(v2.A0_2(initializer, this, 0))
            } else if (O7.b.q() as Boolean) {
                if (v2.r_2.d.c.a(p7_2.ha) as Boolean) {
                    z2.b_2.b.execute(v2.A0_2(initializer, this, 1))
                } else {
                    z2.g_2.d("Initializing on calling thread")
                    initializer.p(this)
                }
            } else {
                z2.g_2.d("Initializing on calling thread")
                initializer.p(this)
            }
        }
    }

    companion object {
        var isDarkMode: Boolean by W0.j(24, false)

        @JvmStatic
        fun showUpdateSnackbar(splash: Splash1) {
            // Walks up from the content view to find a CoordinatorLayout or the content FrameLayout
            var parentView: View? = splash.findViewById(android.R.id.content)
            var parent: ViewGroup? = null
            // Walks up the view tree. A CoordinatorLayout wins at once, and the content
            // FrameLayout also stops the walk. Any other FrameLayout is only remembered as a
            // fallback while the walk continues.
            do {
                if (parentView is CoordinatorLayout) {
                    parent = parentView
                    break
                }
                if (parentView is FrameLayout) {
                    if (parentView.id == android.R.id.content) {
                        parent = parentView
                        break
                    }
                    parent = parentView
                }
                if (parentView != null) {
                    val viewParent = parentView.parent
                    parentView = if (viewParent is View) viewParent else null
                }
            } while (parentView != null)

            // Reached only when the walk found neither a CoordinatorLayout nor any FrameLayout.
            if (parent == null) {
                throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            }

            val context = parent.context

            val inflater = LayoutInflater.from(context)
            val attributes = context.obtainStyledAttributes(O3.i_2.C)
            // -1 means the attribute is unset; both must be set to pick the first layout.
            val resourceId = attributes.getResourceId(0, -1)
            val resourceId1 = attributes.getResourceId(1, -1)
            attributes.recycle()
            val content = inflater.inflate(
                if (resourceId != -1 && resourceId1 != -1) 2131492995 else 2131492919,
                parent,
                false
            ) as SnackbarContentLayout


            val make = O3.i_2(context, parent, content, content)

            val textView = make.i.getChildAt(0) as SnackbarContentLayout
            textView.messageView.text = ("New app is ready!")


            // -2 is the indefinite duration, so the snackbar stays until dismissed or its action
            // is pressed.
            var duration = -2
            make.k = -2

            val installClick = SplashClickListener(splash, 1)
            val textAction = (make.i.getChildAt(0) as SnackbarContentLayout).actionView
            if (TextUtils.isEmpty("Install")) {
                textAction.visibility = View.GONE
                textAction.setOnClickListener(null)
                make.B = false
            } else {
                make.B = true
                textAction.visibility = View.VISIBLE
                textAction.text = ("Install")
                textAction.setOnClickListener(O3.h_2(make, 0, installClick))
            }

            (make.i.getChildAt(0) as SnackbarContentLayout).actionView
                .setTextColor(H.b_2.a(splash, R.color.snackbar_btn_color_app1))

            val snackbarManager = e1.g_2.p()
            val requestedDuration = make.k
            // Because k was just set to -2, this branch is skipped and duration stays -2.
            if (requestedDuration != -2) {
                val accessibilityManager = make.A
                if (Build.VERSION.SDK_INT >= 29) {
                    // Flags 4 or 3 are controls, icons and text, so the system may lengthen the
                    // timeout for accessibility.
                    duration = accessibilityManager.getRecommendedTimeoutMillis(
                        requestedDuration,
                        (if (make.B) 4 else 0) or 3
                    )
                } else if (!make.B || !accessibilityManager.isTouchExplorationEnabled) {
                    duration = requestedDuration
                }
            }
            val callback = make.t
            synchronized(snackbarManager.v) {
                // If this snackbar is already showing, only its duration is updated and its
                // timeout rescheduled.
                if (snackbarManager.r(callback)) {
                    val current = snackbarManager.x as O3.j
                    current.b = duration
                    (snackbarManager.w as Handler).removeCallbacksAndMessages(current)
                    snackbarManager.y(snackbarManager.x as O3.j)
                } else {
                    // Otherwise it becomes the next entry, reusing an entry queued for the same
                    // callback.
                    val next = snackbarManager.y as O3.j?
                    if (next != null && next.a.get() === callback) {
                        (snackbarManager.y as O3.j).b = duration
                    } else {
                        snackbarManager.y = O3.j(duration, callback)
                    }
                    val current = snackbarManager.x as O3.j?
                    if (current == null || !snackbarManager.h(current, 4)) {
                        snackbarManager.x = null
                        snackbarManager.A()
                    }
                }
            }
        }
    }
}
