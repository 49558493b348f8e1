/*
 * Lists the status files kept in the saved-status folder, in the reverse of the order that
 * listFiles returns them, and lets the user pick several of them for a batch action. onCreate
 * binds the layout by hand, sets a background from a stored theme flag, records the activity in
 * the companion and loads the files. onResume loads them again, so the list is rebuilt every time
 * the screen comes back. The file list, the adapter, the recycler view and the action mode all
 * live in the companion, so they outlive any one instance. toggleSelection reads the adapter,
 * which must already be assigned because it is lateinit.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.status

import handlers.ItemClickHandler
import runnables.UiUpdateRunnable
import app.filemanager.StatusAdapter
import app.compat.ActionModeCallback
import touch.RecyclerItemClickListener
import clicks.ClickListener
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.a_2
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import model.StatusFile
import com.airbnb.lottie.LottieAnimationView
import binding.FourViewBinding
import storage.SavedStatusFolder
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R

class DownloadActivity : AppCompatActivity() {
    /**
     * State kept here is shared by every instance and stays alive for as long as the process does.
     */
    companion object {
        /**
         * loadFiles clears and refills this same list instance, and it is also the list handed to
         * UiUpdateRunnable.
         */
        val files: ArrayList<StatusFile> = ArrayList()
        lateinit var adapter: StatusAdapter
        @JvmField var current: DownloadActivity? = null

        lateinit var recyclerView: RecyclerView
        @JvmField var actionMode: ActionMode? = null

        /**
         * Checking a position stores true for it, and unchecking deletes its entry, so
         * selectedItems.size() counts only the checked positions. For example, checking 2 and 5
         * and then tapping 2 again leaves size 1 and the title "1 selected".
         */
        fun toggleSelection(context: DownloadActivity, position: Int) {
            val checked = adapter.selectedItems[position]

            if (!checked) {
                adapter.selectedItems.put(position, !checked)
            } else {
                adapter.selectedItems.delete(position)
            }

            adapter.notifyDataSetChanged()

            val hasCheckedItems = adapter.selectedItems.size() > 0

            // The action mode starts on the first check and is finished when the count drops to
            // zero.
            if (hasCheckedItems && actionMode == null) {
               // There are some selected items, start the actionMode
                actionMode = context.startSupportActionMode(ActionModeCallback(adapter))
            } else if (!hasCheckedItems && actionMode != null) {
                // There no selected items, finish the actionMode
                actionMode?.finish()
            }

            actionMode?.title = "${adapter.selectedItems.size()} selected"
        }
    }
 private   lateinit var binding: FourViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent, and the binding below is then built from it by
        // hand.
        val view = layoutInflater.inflate(2131493027, null, false)
        // Binds the layout's views; the first missing one is reported
        var missingId = 2131296257
        var boundViews: FourViewBinding? = null
        // Each lookup sets missingId before it checks for null, so the exception names the first
        // view that was not found. For example, if the second lookup fails, the message names
        // 2131296372.
        val frameLayout = a_2.k(view, 2131296257) as FrameLayout?
        if (frameLayout != null) {
            missingId = 2131296372
            val imageView = a_2.k(view, 2131296372) as ImageView?
            if (imageView != null) {
                missingId = 2131296465
                if (a_2.k(view, 2131296465) as SwipeRefreshLayout? != null) {
                    // The inflated root itself serves as the ConstraintLayout, and it is passed to
                    // the binding twice.
                    val root = view as ConstraintLayout
                    missingId = R.id.recyclerView
                    if (a_2.k(view, R.id.recyclerView) as RecyclerView? != null) {
                        missingId = 2131296985
                        val animationView = a_2.k(view, 2131296985) as LottieAnimationView?
                        if (animationView != null) {
                            missingId = 2131297009
                            if (a_2.k(view, 2131297009) as ConstraintLayout? != null) {
                                // Three of the looked-up views are only checked for presence and
                                // are not stored in the binding. The recycler view is found again
                                // later with findViewById.
                                boundViews = FourViewBinding(root, frameLayout, imageView, root, animationView, 6)
                            }
                        }
                    }
                }
            }
        }
        binding = boundViews ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        setContentView(view)


        val sharedPreferences =
            getSharedPreferences("_Pref_", Context.MODE_PRIVATE)
        val nightTheme =
            sharedPreferences.getBoolean("KEY_CHANGE_THEME", false)
        // The flag defaults to false, so when no preference has been saved the first background is
        // used.
        if (!nightTheme) {
            (binding.x as ConstraintLayout).setBackgroundResource(2131034917)
        } else {
            (binding.x as ConstraintLayout).setBackgroundResource(2131034146)
        }
        current = this
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.setHasFixedSize(true)
        // Android calls onResume right after onCreate, so on a first start the files are loaded
        // twice.
        loadFiles()
        recyclerView.addOnItemTouchListener(RecyclerItemClickListener(this, recyclerView, ItemClickHandler(this, 19)))
        (binding.w as ImageView).setOnClickListener(ClickListener(this, 13))

    }

    fun loadFiles() {
        val savedFolder = SavedStatusFolder.get()
        val savedFiles = savedFolder.listFiles()
        files.clear()
        Log.e("getData", "=: $savedFiles")
        if (savedFiles != null) {
            Log.e("getData", "getData: $savedFiles")
            // The loop walks the array from its end, so a listing of [a, b, c] becomes the list
            // [c, b, a].
            var i = savedFiles.size - 1
            while (i >= 0) {
                val file = StatusFile()
                file.path = savedFiles[i].toString()
                file.uri = Uri.fromFile(savedFiles[i])
                file.absolutePath = savedFiles[i].absolutePath
                files.add(file)
                i--
            }
            // An existing but empty folder also shows the empty animation, a filled one hides it,
            // and the UI update still runs so the list is cleared.
            (binding.y as LottieAnimationView).visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
            runOnUiThread(
                UiUpdateRunnable(
                    0,
                    files
                )
            )
        } else {
            (binding.y as LottieAnimationView).visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        loadFiles()
    }
}
