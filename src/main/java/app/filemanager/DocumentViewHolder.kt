/*
 * Caches the views of one document row and keeps the DocumentItem and position that MediaAdapter
 * last bound to it, which the bind code reads back through this holder. The thumbnail, check box
 * and three-dot button each get their own FileItemClickListener carrying this holder, with codes
 * 0, 1 and 2 telling the three views apart.
 */
package app.filemanager

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R
import C0.g0_2
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.model.DocumentItem

class DocumentViewHolder(val adapter: MediaAdapter, view: View) : g0_2(view) {
    val iconView: ImageView = view.findViewById(R.id.docIconRecent)
    val thumbnailView: ImageView = view.findViewById(R.id.imgImageRecent)
    val actionButton: ImageView = view.findViewById(R.id.imgThreeDots)
    val checkButton: ImageView = view.findViewById(R.id.checkImgBox)
    val sizeView: TextView = view.findViewById(R.id.docSizeRecent)
    val nameView: TextView = view.findViewById(R.id.docNameRecent)
    val selectView: ImageView = view.findViewById(R.id.imgItemSelect)
    @JvmField var currentItem: DocumentItem? = null
    @JvmField var position: Int = 0

    init {
        // A marquee-ellipsized TextView scrolls only while selected; whether this one marquees is
        // set by the layout.
        sizeView.isSelected = true
        thumbnailView.setOnClickListener(FileItemClickListener(adapter, this, 0))
        checkButton.setOnClickListener(FileItemClickListener(adapter, this, 1))
        actionButton.setOnClickListener(FileItemClickListener(adapter, this, 2))
    }
}
