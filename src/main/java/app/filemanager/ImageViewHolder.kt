/*
 * Caches the views of one image row and keeps the ImageItem and position last bound by
 * MediaAdapter, which the bind code reads back through this holder. The thumbnail, check box and
 * three-dot button each get an ImageClickListener carrying this holder, with codes 0, 1 and 2
 * telling the three views apart.
 */
package app.filemanager

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R
import C0.g0_2
import android.view.View
import android.widget.ImageView
import app.model.ImageItem

class ImageViewHolder(val adapter: MediaAdapter, view: View):g0_2(view) {
    val thumbnailView: ImageView = view.findViewById(R.id.imgImageRecent)
    val actionButton: ImageView = view.findViewById(R.id.imgThreeDots)
    val checkButton: ImageView = view.findViewById(R.id.checkImgBox)
    val selectView: ImageView = view.findViewById(R.id.imgItemSelect)

    @JvmField var currentItem: ImageItem? = null
    @JvmField var position: Int = 0

    init {
        thumbnailView.setOnClickListener(ImageClickListener(adapter, this, 0))
        checkButton.setOnClickListener(ImageClickListener(adapter, this, 1))
        actionButton.setOnClickListener(ImageClickListener(adapter, this, 2))
    }

}
