/*
 * Caches four image views and a selection overlay for one StatusAdapter preview row. Only the
 * first and fourth images get click handlers here, each a MediaActionListener carrying this holder
 * with code 0 or 1; the thumbnail and play icon get none.
 */
package app.filemanager

import C0.g0_2
import android.view.View
import android.widget.ImageView
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R

class PreviewViewHolder(val adapter: StatusAdapter, view: View): g0_2(view) {
    val deleteButton: ImageView = view.findViewById(R.id.firstImg)
    val thumbnail: ImageView = view.findViewById(R.id.secondImg)
    val playIcon: ImageView = view.findViewById(R.id.thirdImg)
    val shareButton: ImageView = view.findViewById(R.id.fourthImg)
    val selectView: ImageView = view.findViewById(R.id.imgItemSelect)
    init {
        deleteButton.setOnClickListener(MediaActionListener(this, 0))
        shareButton.setOnClickListener(MediaActionListener(this, 1))
    }
}
