/*
 * Runs the home screen: onCreate applies the saved language, inflates the layout by hand and
 * checks each required view by id, and builds HomeActivityBinding only when every lookup succeeds.
 * After that it reads the stored folder uri, starts an in-app review request, builds the exit
 * bottom sheet, picks the ad setup from the network state and attaches coded click listeners.
 * onActivityResult saves a folder picked under request code 1011 to whatsappFolderUri and to
 * preferences; onCreate reads it back on later launches. onResume reapplies one of two background
 * sets from a preference flag, records when the saved folder is readable and blocks the screen
 * with a dialog when permissions are missing. binding and exitDialog are lateinit and set only in
 * onCreate, so onResume depends on onCreate having completed.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities

import app.ui.ActivityResultAdapter
import app.ui.ReviewFlowListener
import ads.NativeAdHelper
import app.ui.DialogClickListener
import app.ui.HomeClickListener
import app.ui.BackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.documentfile.provider.DocumentFile
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import app.ui.DialogAction
import binding.HomeActivityBinding
import ads.Dialogs
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.sms.MessagesRecovery
import app.ui.FolderPickerContract
import androidx.appcompat.app.AppCompatActivity
import config.DeviceFlags
import java.util.Locale

class HomeActivity : AppCompatActivity() {

    /**
     * Assigned only after every required view lookup in onCreate succeeds; if onCreate throws
     * first, any later read of this property fails with UninitializedPropertyAccessException
     * instead of returning a view.
     */
    lateinit var binding: HomeActivityBinding
    /**
     * Set once in onCreate from the bottom sheet built there; within this class it is read only to
     * clear the dialog window's background, right after assignment.
     */
    lateinit var exitDialog: BottomSheetDialog

    /**
     * String form of the tree uri for the chosen folder. It is null until onCreate reads
     * preferences, which yields "" when nothing was saved, and onActivityResult replaces it with a
     * picked uri. onResume treats "" as no folder.
     */
    var whatsappFolderUri: String? = null

    // Handle Android back button
    val backPressedCallback = BackPressedCallback(this)

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started, which registerForActivityResult requires. The contract and callback
     * receive the numbers 0 and 19 as given; this class never launches it.
     */
    val folderPickerLauncher =
        registerForActivityResult(
            FolderPickerContract(0),
            ActivityResultAdapter(19)
        )

    /**
     * Only request code 1011 with RESULT_OK is handled; any other code or a cancelled result is
     * passed to super and leaves the saved folder unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 1011 && resultCode == RESULT_OK) {
            // A result with no intent or no data uri stores nothing.
            val uri = intent?.data ?: return
            // Taking a persistable read grant keeps access to the tree uri across restarts. If the
            // system refuses, for example because the result did not offer a persistable grant,
            // the exception is printed and the uri is still stored below.
            try {
                contentResolver.takePersistableUriPermission(
                    uri!!,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The field is updated at once because results are delivered before onResume, so the
            // following onResume checks this folder without rereading preferences.
            whatsappFolderUri = uri.toString()
            // Uses the same file and key that onCreate reads. apply() writes asynchronously, which
            // is enough here because the field already holds the value for this session.
            val editor = getSharedPreferences("whatsapp_pref", MODE_PRIVATE).edit()
            editor.putString("whatsapp", uri.toString())
            editor.apply()
        }
    }

    /**
     * Setup order matters: the locale is applied before inflation so the views pick up strings in
     * the chosen language. The binding is built before anything reads it, and the back callback is
     * added last, once setup has succeeded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Apply Locale
        val pref = getSharedPreferences("_Pref_", 0)
        // Null when no language was ever saved in "_Pref_", which falls back to "en" below.
        val lang = pref.getString("language", null)
        val config = resources.configuration
        // The stored value is used as a language code as it stands; "fr", for example, gives a
        // French locale, and no check is made that the app has strings for it.
        val locale = Locale(lang ?: "en")
        // Setting both the JVM default and the resource configuration makes formatting calls and
        // resource lookups in this activity follow the same locale.
        Locale.setDefault(locale)
        config.setLocale(locale)
        createConfigurationContext(config)
        resources.updateConfiguration(config, resources.displayMetrics)

        // View Binding
        val inflatedView: View = layoutInflater.inflate(2131492945, null, false)
        // rootId always holds the id being looked up next. Each step writes the id before its
        // lookup, so when a lookup returns null the final throw names exactly that view. If the
        // lookup of 2131296334 fails, for example, the message carries that id's resource name.
        var rootId: Int = 2131296275
        // Some required views are only checked for presence and not kept in a variable; they must
        // exist for the binding to be built but are not passed to it.
        if (inflatedView.findViewById<ConstraintLayout>(2131296275) != null) {
            rootId = 2131296334
            val adSmallNativeCard: MaterialCardView? = inflatedView.findViewById(2131296334)
            if (adSmallNativeCard != null) {
                rootId = 2131296386
                val layAd: ConstraintLayout? = inflatedView.findViewById(2131296386)
                if (layAd != null) {
                    rootId = 2131296387
                    val appIconAd: ImageView? = inflatedView.findViewById(2131296387)
                    if (appIconAd != null) {
                        rootId = 2131296388
                        if (inflatedView.findViewById<TextView>(2131296388) != null) {
                            rootId = 2131296424
                            val flAdplaceholderSmall: FrameLayout? = inflatedView.findViewById(2131296424)
                            if (flAdplaceholderSmall != null) {
                                rootId = 2131296586
                                val layShimmerAd: ConstraintLayout? = inflatedView.findViewById(2131296586)
                                if (layShimmerAd != null) {
                                    rootId = 2131296587
                                    val shimmerIconAd: ImageView? = inflatedView.findViewById(2131296587)
                                    if (shimmerIconAd != null) {
                                        rootId = 2131296588
                                        if (inflatedView.findViewById<TextView>(2131296588) != null) {
                                            rootId = 2131296640
                                            if (inflatedView.findViewById<ConstraintLayout>(2131296640) != null) {
                                                // The root is cast only after the earlier lookups
                                                // succeed. If the layout root is not a
                                                // ConstraintLayout, this throws ClassCastException
                                                // instead of the missing-view exception at the end
                                                // of onCreate.
                                                val rootView: ConstraintLayout =
                                                    inflatedView as ConstraintLayout
                                                // From here the pattern repeats: set rootId, look up
                                                // the view, and go one level deeper only when it is
                                                // non-null, so the first missing view stops the
                                                // chain.
                                                rootId = 2131296806
                                                val animHello: LottieAnimationView? =
                                                    inflatedView.findViewById(2131296806)
                                                if (animHello != null) {
                                                    rootId = 2131296827
                                                    val layDelete: CardView? =
                                                        inflatedView.findViewById(2131296827)
                                                    if (layDelete != null) {
                                                        rootId = 2131296828
                                                        if (inflatedView.findViewById<TextView>(2131296828) != null) {
                                                            rootId = 2131296829
                                                            val layDeletedMessageImage: ImageView? =
                                                                inflatedView.findViewById(2131296829)
                                                            if (layDeletedMessageImage != null) {
                                                                rootId = 2131296830
                                                                val centerLayout: ConstraintLayout? =
                                                                    inflatedView.findViewById(2131296830)
                                                                if (centerLayout != null) {
                                                                    rootId = 2131296831
                                                                    if (inflatedView.findViewById<TextView>(2131296831) != null) {
                                                                        rootId = 2131296856
                                                                        val layDeletedStatus: CardView? =
                                                                            inflatedView.findViewById(2131296856)
                                                                        if (layDeletedStatus != null) {
                                                                            rootId = 2131296857
                                                                            if (inflatedView.findViewById<TextView>(2131296857) != null) {
                                                                                rootId = 2131296858
                                                                                val layDeletedStatusImage: ImageView? =
                                                                                    inflatedView.findViewById(2131296858)
                                                                                if (layDeletedStatusImage != null) {
                                                                                    rootId = 2131296859
                                                                                    val movingLayoutDown: ConstraintLayout? =
                                                                                        inflatedView.findViewById(2131296859)
                                                                                    if (movingLayoutDown != null) {
                                                                                        rootId = 2131296860
                                                                                        if (inflatedView.findViewById<TextView>(2131296860) != null) {
                                                                                            rootId = 2131296873
                                                                                            val scrollWAHome: ScrollView? =
                                                                                                inflatedView.findViewById(2131296873)
                                                                                            if (scrollWAHome != null) {
                                                                                                rootId = 2131296893
                                                                                                val layWhatsAppSettings: ConstraintLayout? =
                                                                                                    inflatedView.findViewById(2131296893)
                                                                                                if (layWhatsAppSettings != null) {
                                                                                                    rootId = 2131296894
                                                                                                    val layWhatsAppImage: ImageView? =
                                                                                                        inflatedView.findViewById(2131296894)
                                                                                                    if (layWhatsAppImage != null) {
                                                                                                        rootId = 2131296895
                                                                                                        if (inflatedView.findViewById<TextView>(2131296895) != null) {
                                                                                                            rootId = 2131296936
                                                                                                            val supportWhatsAppCard: CardView? =
                                                                                                                inflatedView.findViewById(2131296936)
                                                                                                            if (supportWhatsAppCard != null) {
                                                                                                                rootId = 2131296937
                                                                                                                if (inflatedView.findViewById<TextView>(2131296937) != null) {
                                                                                                                    rootId = 2131296938
                                                                                                                    val supportLayWhatsAppImage: ImageView? =
                                                                                                                        inflatedView.findViewById(2131296938)
                                                                                                                    if (supportLayWhatsAppImage != null) {
                                                                                                                        rootId = 2131296939
                                                                                                                        val supportLayWhatsAppSettings: ConstraintLayout? =
                                                                                                                            inflatedView.findViewById(2131296939)
                                                                                                                        if (supportLayWhatsAppSettings != null) {
                                                                                                                            rootId = 2131296940
                                                                                                                            if (inflatedView.findViewById<TextView>(2131296940) != null) {
                                                                                                                                rootId = 2131296941
                                                                                                                                val supportScrollWAHome: CardView? =
                                                                                                                                    inflatedView.findViewById(2131296941)
                                                                                                                                if (supportScrollWAHome != null) {
                                                                                                                                    rootId = 2131296942
                                                                                                                                    if (inflatedView.findViewById<TextView>(2131296942) != null) {
                                                                                                                                        rootId = 2131296943
                                                                                                                                        val supportTopForegroundImageImageView: ImageView? =
                                                                                                                                            inflatedView.findViewById(2131296943)
                                                                                                                                        if (supportTopForegroundImageImageView != null) {
                                                                                                                                            rootId = 2131296944
                                                                                                                                            val supportTopForegroundImageLayout: ConstraintLayout? =
                                                                                                                                                inflatedView.findViewById(2131296944)
                                                                                                                                            if (supportTopForegroundImageLayout != null) {
                                                                                                                                                rootId = 2131296945
                                                                                                                                                if (inflatedView.findViewById<TextView>(2131296945) != null) {
                                                                                                                                                    rootId = 2131296955
                                                                                                                                                    val topForegroundImage: ConstraintLayout? =
                                                                                                                                                        inflatedView.findViewById(2131296955)
                                                                                                                                                    if (topForegroundImage != null) {
                                                                                                                                                        rootId = 2131296956
                                                                                                                                                        val topForegroundImageView: ImageView? =
                                                                                                                                                            inflatedView.findViewById(2131296956)
                                                                                                                                                        if (topForegroundImageView != null) {
                                                                                                                                                            rootId = 2131296958
                                                                                                                                                            if (inflatedView.findViewById<TextView>(2131296958) != null) {
                                                                                                                                                                rootId = 2131297004
                                                                                                                                                                val txtDisclaimer: AppCompatTextView? =
                                                                                                                                                                    inflatedView.findViewById(2131297004)
                                                                                                                                                                if (txtDisclaimer != null) {
                                                                                                                                                                    rootId = 2131297009
                                                                                                                                                                    if (inflatedView.findViewById<ConstraintLayout>(2131297009) != null) {
                                                                                                                                                                        rootId = 2131297011
                                                                                                                                                                        val whatsAppDisclaimerLayout: ConstraintLayout? =
                                                                                                                                                                            inflatedView.findViewById(2131297011)
                                                                                                                                                                        if (whatsAppDisclaimerLayout != null) {
                                                                                                                                                                            // Reached only when every lookup above returned a
                                                                                                                                                                            // view, so each nullable local is smart-cast to
                                                                                                                                                                            // non-null here. Arguments are positional, 28 in all
                                                                                                                                                                            // with rootView passed twice, so adding or moving a
                                                                                                                                                                            // view means changing this order to match the
                                                                                                                                                                            // binding's constructor.
                                                                                                                                                                            binding = HomeActivityBinding(
                                                                                                                                                                                rootView,
                                                                                                                                                                                adSmallNativeCard,
                                                                                                                                                                                layAd,
                                                                                                                                                                                appIconAd,
                                                                                                                                                                                flAdplaceholderSmall,
                                                                                                                                                                                layShimmerAd,
                                                                                                                                                                                shimmerIconAd,
                                                                                                                                                                                rootView,
                                                                                                                                                                                animHello,
                                                                                                                                                                                layDelete,
                                                                                                                                                                                layDeletedMessageImage,
                                                                                                                                                                                centerLayout,
                                                                                                                                                                                layDeletedStatus,
                                                                                                                                                                                layDeletedStatusImage,
                                                                                                                                                                                movingLayoutDown,
                                                                                                                                                                                scrollWAHome,
                                                                                                                                                                                layWhatsAppSettings,
                                                                                                                                                                                layWhatsAppImage,
                                                                                                                                                                                supportWhatsAppCard,
                                                                                                                                                                                supportLayWhatsAppImage,
                                                                                                                                                                                supportLayWhatsAppSettings,
                                                                                                                                                                                supportScrollWAHome,
                                                                                                                                                                                supportTopForegroundImageImageView,
                                                                                                                                                                                supportTopForegroundImageLayout,
                                                                                                                                                                                topForegroundImage,
                                                                                                                                                                                topForegroundImageView,
                                                                                                                                                                                txtDisclaimer,
                                                                                                                                                                                whatsAppDisclaimerLayout
                                                                                                                                                                            )
                                                                                                                                                                            // The content view is set before any listener or ad
                                                                                                                                                                            // code uses the binding, so those calls act on views
                                                                                                                                                                            // that are already attached.
                                                                                                                                                                            setContentView(rootView)

                                                                                                                                                                            // Load the saved WhatsApp folder uri
                                                                                                                                                                            whatsappFolderUri =
                                                                                                                                                                                getSharedPreferences("whatsapp_pref", 0)
                                                                                                                                                                                    .getString("whatsapp", "")

                                                                                                                                                                            // In-app review
                                                                                                                                                                            val appContext = applicationContext
                                                                                                                                                                            // Falls back to the activity when applicationContext
                                                                                                                                                                            // is null, so the manager always gets a context.
                                                                                                                                                                            val reviewManager: ReviewManager =
                                                                                                                                                                                ReviewManagerFactory.create(appContext ?: this)
                                                                                                                                                                            // The review flow request is asynchronous; onCreate
                                                                                                                                                                            // does not wait for it, and the listener given this
                                                                                                                                                                            // activity and code 18 receives the completed task
                                                                                                                                                                            // later.
                                                                                                                                                                            reviewManager.requestReviewFlow()
                                                                                                                                                                                .addOnCompleteListener(
                                                                                                                                                                                    ReviewFlowListener(reviewManager, 18, this)
                                                                                                                                                                                )

                                                                                                                                                                            // Exit Dialog
                                                                                                                                                                            val typedValue = TypedValue()
                                                                                                                                                                            // Uses the theme's bottomSheetDialogTheme when the
                                                                                                                                                                            // attribute resolves. Otherwise it falls back to a
                                                                                                                                                                            // fixed style id, so the dialog always gets some
                                                                                                                                                                            // style.
                                                                                                                                                                            val resId =
                                                                                                                                                                                if (theme.resolveAttribute(com.google.android.material.R.attr.bottomSheetDialogTheme, typedValue, true)) typedValue.resourceId
                                                                                                                                                                                else 2131952195
                                                                                                                                                                            val dialog = BottomSheetDialog(this, resId)
                                                                                                                                                                            exitDialog = dialog
                                                                                                                                                                            // Buttons are found after the dialog's layout is
                                                                                                                                                                            // set. The safe calls mean a layout without
                                                                                                                                                                            // btnExitStay or btnExitLeave just leaves that
                                                                                                                                                                            // button without a listener and does not crash.
                                                                                                                                                                            dialog.setContentView(2131492932)
                                                                                                                                                                            dialog.findViewById<View>(R.id.btnExitStay)?.setOnClickListener { dialog.dismiss() }
                                                                                                                                                                            // Leaving dismisses the sheet first, then
                                                                                                                                                                            // finishAffinity finishes this activity and the
                                                                                                                                                                            // activities below it in the task that share its
                                                                                                                                                                            // affinity.
                                                                                                                                                                            dialog.findViewById<View>(R.id.btnExitLeave)?.setOnClickListener {
                                                                                                                                                                                dialog.dismiss()
                                                                                                                                                                                finishAffinity()
                                                                                                                                                                            }
                                                                                                                                                                            // ColorDrawable(0) is fully transparent, so only the
                                                                                                                                                                            // sheet layout's own background shows and no window
                                                                                                                                                                            // color appears behind it.
                                                                                                                                                                            exitDialog.window?.setBackgroundDrawable(ColorDrawable(0))

                                                                                                                                                                            // Network check for ad loading
                                                                                                                                                                            val connectivityManager =
                                                                                                                                                                                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                                                                                                                                                                            // When there is no active network, activeNetwork is
                                                                                                                                                                            // null and getNetworkCapabilities returns null,
                                                                                                                                                                            // which the check below treats as offline.
                                                                                                                                                                            val capabilities =
                                                                                                                                                                                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                                                                                                                                                                            // Online means a cellular, Wi-Fi or Ethernet
                                                                                                                                                                            // transport. When offline, nothing here changes: the
                                                                                                                                                                            // disclaimer stays visible, no ad is requested and
                                                                                                                                                                            // the ad card keeps its layout visibility.
                                                                                                                                                                            if (capabilities != null && (capabilities.hasTransport(
                                                                                                                                                                                    NetworkCapabilities.TRANSPORT_CELLULAR
                                                                                                                                                                                ) || capabilities.hasTransport(
                                                                                                                                                                                    NetworkCapabilities.TRANSPORT_WIFI
                                                                                                                                                                                ) || capabilities.hasTransport(
                                                                                                                                                                                    NetworkCapabilities.TRANSPORT_ETHERNET
                                                                                                                                                                                ))
                                                                                                                                                                            ) {
                                                                                                                                                                                // Online, the disclaimer is always hidden. An ad
                                                                                                                                                                                // loads into the small placeholder only when
                                                                                                                                                                                // DeviceFlags.isRestricted is false; otherwise the
                                                                                                                                                                                // whole ad card is hidden.
                                                                                                                                                                                binding.txtDisclaimer.visibility = View.GONE
                                                                                                                                                                                if (!DeviceFlags.isRestricted)
                                                                                                                                                                                    NativeAdHelper.loadNativeAd(this, binding.flAdplaceholderSmall)
                                                                                                                                                                                else
                                                                                                                                                                                    binding.adSmallNativeCard.visibility = View.GONE
                                                                                                                                                                            }

                                                                                                                                                                            // Click Listeners
                                                                                                                                                                            binding.animHello.setOnClickListener(HomeClickListener(this, 1))
                                                                                                                                                                            binding.layWhatsAppSettings.setOnClickListener(HomeClickListener(this, 2))
                                                                                                                                                                            binding.layShimmerAd.setOnClickListener(HomeClickListener(this, 3))
                                                                                                                                                                            binding.topForegroundImage.setOnClickListener(HomeClickListener(this, 4))
                                                                                                                                                                            binding.layAd.setOnClickListener(HomeClickListener(this, 5))
                                                                                                                                                                            binding.layDelete.setOnClickListener(HomeClickListener(this, 6))
                                                                                                                                                                            binding.layDeletedStatus.setOnClickListener(HomeClickListener(this, 7))
                                                                                                                                                                            binding.supportWhatsAppCard.setOnClickListener(HomeClickListener(this, 8))
                                                                                                                                                                            binding.supportScrollWAHome.setOnClickListener(HomeClickListener(this, 9))

                                                                                                                                                                            // Registered with this activity as lifecycle owner,
                                                                                                                                                                            // so the callback is active only while the activity
                                                                                                                                                                            // is at least started and is removed when it is
                                                                                                                                                                            // destroyed.
                                                                                                                                                                            onBackPressedDispatcher.addCallback(this, backPressedCallback)
                                                                                                                                                                            // Returning here is the only way to avoid the throw
                                                                                                                                                                            // below; every successful setup ends at this line.
                                                                                                                                                                            return
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the last id stored in
        // rootId into its package:type/entry name for the message; an id missing from resources
        // would throw NotFoundException here instead.
        throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(rootId)}")
    }

    /**
     * Runs after onCreate and on every return to the foreground, so theme, folder and permission
     * changes made on other screens take effect when the user comes back.
     */
    override fun onResume() {
        super.onResume()

        // KEY_CHANGE_THEME defaults to false, so the else branch is used until the flag is stored
        // as true.
        val pref = getSharedPreferences("_Pref_", 0)
        if (pref.getBoolean("KEY_CHANGE_THEME", false)) {
            // Both branches style the same fifteen views in the same groups, and views in a group
            // share one resource. A view added to one branch must also be added to the other, or
            // it keeps whichever background was applied last.
            binding.mainHomeLayout.setBackgroundResource(2131034146)
            // The same id is used as a background resource above and read with getColor here, so
            // it must stay a color resource; any other type makes getColor throw
            // Resources.NotFoundException.
            binding.scrollWAHome.setBackgroundColor(getColor(2131034146))
            binding.whatsAppDisclaimerLayout.setBackgroundResource(2131165543)
            binding.layWhatsAppImage.setBackgroundResource(2131165385)
            binding.shimmerIconAd.setBackgroundResource(2131165385)
            binding.topForegroundImageView.setBackgroundResource(2131165385)
            binding.appIconAd.setBackgroundResource(2131165385)
            binding.centerLayout.setBackgroundResource(2131165384)
            binding.supportTopForegroundImageLayout.setBackgroundResource(2131165384)
            binding.supportLayWhatsAppSettings.setBackgroundResource(2131165384)
            binding.movingLayoutDown.setBackgroundResource(2131165384)
            binding.layDeletedMessageImage.setBackgroundResource(2131165382)
            binding.supportTopForegroundImageImageView.setBackgroundResource(2131165382)
            binding.supportLayWhatsAppImage.setBackgroundResource(2131165382)
            binding.layDeletedStatusImage.setBackgroundResource(2131165382)
        } else {
            // Default styling, used when the theme flag is false or absent; same views and same
            // grouping as the branch above.
            binding.mainHomeLayout.setBackgroundResource(2131034917)
            binding.scrollWAHome.setBackgroundColor(getColor(2131034917))
            binding.whatsAppDisclaimerLayout.setBackgroundResource(2131165542)
            binding.layWhatsAppImage.setBackgroundResource(2131165380)
            binding.shimmerIconAd.setBackgroundResource(2131165380)
            binding.topForegroundImageView.setBackgroundResource(2131165380)
            binding.appIconAd.setBackgroundResource(2131165380)
            binding.centerLayout.setBackgroundResource(2131165383)
            binding.supportTopForegroundImageLayout.setBackgroundResource(2131165383)
            binding.supportLayWhatsAppSettings.setBackgroundResource(2131165383)
            binding.movingLayoutDown.setBackgroundResource(2131165383)
            binding.layDeletedMessageImage.setBackgroundResource(2131165381)
            binding.supportTopForegroundImageImageView.setBackgroundResource(2131165381)
            binding.supportLayWhatsAppImage.setBackgroundResource(2131165381)
            binding.layDeletedStatusImage.setBackgroundResource(2131165381)
        }

        // Only "" is skipped here. A null value passes this check, but the let block below does
        // nothing, so the folder flag is not written.
        if (whatsappFolderUri != "") {
            var whatsappFolderChildren: Array<DocumentFile>? = null
            whatsappFolderUri?.let {
                // The stored string is parsed back into a tree uri; the !! means a null from
                // fromTreeUri throws here.
                val whatsappFolder = DocumentFile.fromTreeUri(this, Uri.parse(it))!!
                // Children are listed only when all three checks on the folder pass. If any check
                // fails, whatsappFolderChildren stays null and the flag below is not written.
                if (whatsappFolder.exists() && whatsappFolder.isDirectory && whatsappFolder.canRead()) {
                    // listFiles returns an empty array for an empty folder, which is non-null, so
                    // a readable but empty folder still sets the flag.
                    whatsappFolderChildren = whatsappFolder.listFiles()
                }
            }

            // Remember that the folder is readable
            if (whatsappFolderChildren != null) {
                // commit() writes synchronously before onResume continues. Nothing here sets the
                // flag back to false when the folder later becomes unreadable.
                val pref = getSharedPreferences("_Pref_", 0)
                pref.edit().putBoolean("whatsapp.folder", true).commit()
            }
        }

        // Checked on every resume, so after returning from settings without granting permission
        // the dialog appears again.
        if (!PermissionsActivity.hasPermissions(this)) {
            // Built with the R.style.AlertDialog theme, so its look comes from that style and not
            // from the activity's current background set.
            val builder = AlertDialog.Builder(this, R.style.AlertDialog)
            val title = resources.getString(R.string.kStorageDenied)
            // The title, message and listener are set before create() builds the dialog.
            builder.setTitle(title)
            builder.setMessage(resources.getString(R.string.kPemissionMessage))
            // The positive button's action comes from this listener, built with this activity and
            // code 2.
            val settingsListener = DialogClickListener(this, 2)
            builder.setPositiveButton("GOTO SETTINGS", settingsListener)
            // With cancelable set to false, back presses and outside taps cannot dismiss the
            // dialog; only the positive button closes it.
            builder.setCancelable(false)
            builder.create()
            builder.create().show()
        }
    }

    /**
     * When DeviceFlags.isRestricted is true, MessagesRecovery always opens at once. Otherwise the
     * network decides: with no cellular, Wi-Fi or Ethernet transport it opens MessagesRecovery
     * directly. With a usable transport it shows a message dialog, and no activity is started from
     * this method.
     */
    fun openMessagesRecovery() {
        if (!DeviceFlags.isRestricted) {
            val connectivityManager =
                getSystemService(
                    CONNECTIVITY_SERVICE
                ) as ConnectivityManager
            val capabilities = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            )
            // With Wi-Fi connected, hasTransport(WIFI) is true, so the inner check is false and
            // the else branch runs. With no active network, capabilities is null and the activity
            // starts.
            if ((capabilities == null || (!capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && !capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_ETHERNET
                )))
            ) {
                startActivity(Intent(this, MessagesRecovery::class.java))
            } else {
                // The dialog text comes from string id 2131886216, and its action from a
                // DialogAction built with this activity and code 13.
                Dialogs.showMessageDialog(
                    this,
                    this,
                    getString(2131886216),
                    DialogAction(this, 13)
                )
            }
        } else {
            // The restricted path opens MessagesRecovery without checking the network.
            startActivity(Intent(this, MessagesRecovery::class.java))
        }
    }

    companion object {
        /**
         * Holds the value 0; nothing in this class reads it.
         */
        const val DEFAULT_CODE = 0
    }
}
