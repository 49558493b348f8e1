package app.filemanager

import C0.g0_2
import android.view.View
import android.widget.ImageView
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R

class PreviewViewHolder(val adapter: StatusAdapter, view: View): g0_2(view) {
        val imageView1: ImageView = view.findViewById(R.id.firstImg)
    val imageView2: ImageView = view.findViewById(R.id.secondImg)
    val imageView3: ImageView = view.findViewById(R.id.thirdImg)
    val imageView4: ImageView = view.findViewById(R.id.fourthImg)
    val selectView: ImageView = view.findViewById(R.id.imgItemSelect)
    init {
        imageView1.setOnClickListener(MediaActionListener(this, 0))
        imageView4.setOnClickListener(MediaActionListener(this, 1))
    }
}
