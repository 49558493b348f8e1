/*
 * Holds the title view of one audio row and the AudioItem and position last bound to it by
 * MediaAdapter. A tap anywhere on the row's parent layout goes to an ItemClickListener built with
 * the adapter, code 1 and this holder.
 */
package app.filemanager

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R
import C0.g0_2
import app.listener.ItemClickListener
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.AudioItem

class AudioViewHolder(val adapter: MediaAdapter, view: View) : g0_2(view) {
    val titleView: TextView = view.findViewById(R.id.mediaAudioTitle)
    var currentItem: AudioItem? = null
    @JvmField var position: Int = 0

    init {
        val parent = view.findViewById<ConstraintLayout>(R.id.mediaAudioParent)
        parent.setOnClickListener(ItemClickListener(adapter, 1, this))
    }
}
