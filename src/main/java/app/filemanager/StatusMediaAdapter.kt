/*
 * Filters a mixed list down to media items of one type by matching extensions anywhere in each
 * item's URI. It then binds each kept item to a media_item row with a play icon for videos, a
 * thumbnail or a fixed audio picture, and three click listeners. The companion copies a single
 * file or a whole directory tree.
 */
package app.filemanager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import C0.F_2
import C0.g0_2
import model.MediaItem as StoryModel
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.status.ImageViewerActivity
import com.bumptech.glide.Glide
import androidx.appcompat.app.AppCompatActivity
import java.io.File

class StatusMediaAdapter(mediaType: String, @JvmField val context: AppCompatActivity?, filesList: ArrayList<Any>) :
    F_2() {
    var items = ArrayList<Any>()

    init {
        // keep only the entries whose path matches the requested media type
        var list = filesList
        // Any type other than image, video or audio keeps filesList itself as items, unfiltered
        // and not copied.
        when(mediaType) {

            "image"-> {
                list = filesList.filterTo(ArrayList()) {
                    // The check uses contains rather than endsWith, so a URI ending in ".jpg.tmp"
                    // also passes.
                    it is StoryModel && listOf(".jpg", ".jpeg", ".png").any { ext -> it.uri.toString().contains(ext) }
                }
            }
            "video"-> {

                list = filesList.filterTo(ArrayList()) { it is StoryModel && it.uri.toString().contains(".mp4") }
            }
            "audio"-> {


                list = filesList.filterTo(ArrayList()) {
                    it is StoryModel && listOf(".mp3", ".opus",".m4a" ).any { ext -> it.uri.toString().contains(ext) }
                }
            }
        }
        items = list
    }

    override fun a(): Int {
        return  items.size
    }

    override fun e(holder: g0_2, position: Int) {
        val mediaHolder = holder as MediaViewHolder
        val item = items[position] as StoryModel
        val uri = item.uri
        val play = mediaHolder.playIcon
        if (uri.toString().contains(".mp4")) {
            play.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the row.
            play.visibility = View.INVISIBLE
        }
        val thumbnail = mediaHolder.thumbnail
        // context must be non-null here, because the cast fails on null.
        val glide = Glide.with(context as Context)
        if(uri.toString().contains(".opus")||uri.toString().contains(".mp3")||uri.toString().contains(".m4a")) {
            glide.load(R.drawable.audio).into(thumbnail)
        }
        else{

            glide.load(uri).into(thumbnail)
        }
        // Each view gets its own listener holding this item and an action number, so a click needs
        // no position lookup.
        mediaHolder.primaryButton.setOnClickListener(MediaClickListener(this, item, 0))
        mediaHolder.secondaryButton.setOnClickListener(MediaClickListener(this, item, 1))
        mediaHolder.a.setOnClickListener(MediaClickListener(this, item, 2))
    }

    override fun f(viewGroup: ViewGroup): g0_2 {
        val inflater = LayoutInflater.from(viewGroup.context)
        // The row is inflated against the parent so its layout params apply, but it is not
        // attached to the parent.
        val v = inflater.inflate(R.layout.media_item, viewGroup, false)
        val holder = MediaViewHolder(v)
        holder.secondaryButton = v.findViewById(2131296510)
        holder.playIcon = v.findViewById(2131296802)
        holder.thumbnail = v.findViewById(2131296662)
        holder.primaryButton = v.findViewById(2131296405)
        return holder
    }

    companion object{
        /**
         * Recursion passes destFile as the new destination, so copying "/a/b" into "/x" writes
         * "/a/b/c.txt" to "/x/b/c.txt".
         */
        @JvmStatic fun copyFileOrDir(src: String, dest: String) {
            try {
                val srcFile = File(src)
                val destFile = File(dest, srcFile.name)
                if (srcFile.isDirectory) {
                    val files = srcFile.list()
                    // list() gives null when the directory cannot be listed, and its contents are
                    // then skipped.
                    if (files != null) {
                        for (file in files) {
                            copyFileOrDir(File(srcFile, file).path, destFile.path)
                        }
                    }
                } else {
                    ImageViewerActivity.copyFile(srcFile, destFile)
                }
            } catch (e: Exception) {
                // Each recursive call catches its own errors, so one failing file is logged and
                // its siblings are still copied.
                e.printStackTrace()
            }
        }
    }
}
