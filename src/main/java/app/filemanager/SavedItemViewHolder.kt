/*
 * Holds the views of one saved audio row and gives three of them a SavedClickListener that carries
 * this holder and an action number, so one listener type serves delete, play and share.
 */
package app.filemanager

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R
import android.view.View
import android.widget.ImageView
import C0.g0_2
import app.model.AudioItem

class SavedItemViewHolder(@JvmField val adapter: SavedItemAdapter, itemView: View) : g0_2(itemView) {

    /**
     * Not set in this class, and reading it before it is assigned throws, so it must be filled
     * before any click arrives.
     */
    lateinit var item: AudioItem

    @JvmField var position: Int = 0

    val thumbnail: ImageView = itemView.findViewById(R.id.thumbnail)

    val saveButton: ImageView = itemView.findViewById(R.id.save_unsave)

    val deleteButton: ImageView = itemView.findViewById(R.id.delete)

    val shareButton: ImageView = itemView.findViewById(R.id.share)

    val previewButton: ImageView = itemView.findViewById(R.id.preview)

    init {
        // The number passed to SavedClickListener selects the action: 0 share, 1 delete, 2 play.
        deleteButton.setOnClickListener(SavedClickListener(adapter, this, 1))
        thumbnail.setOnClickListener(SavedClickListener(adapter, this, 2))
        shareButton.setOnClickListener(SavedClickListener(adapter, this, 0))
    }
}
