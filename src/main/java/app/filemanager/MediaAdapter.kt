/*
 * Backs one list of four kinds chosen by viewType: 0 audio, 1 documents, 2 images, and any other
 * value a list of MessageItem rows. The two constructors put different types into the same fields,
 * so every method casts data, selectedNames and items according to viewType. f inflates the layout
 * and builds the matching holder, and e casts that holder and the item back and fills them.
 * Selection is held by position in selectedPositions; binding copies the paths of selected media
 * rows into selectedNames and the names of selected message rows into items.
 */
package app.filemanager

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R
import C0.g0_2
import C0.F_2
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.util.SparseBooleanArray
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.model.AudioItem
import app.model.DocumentItem
import app.model.ImageItem
import app.model.MessageItem
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MediaAdapter: F_2 {

    /**
     * Fixed at construction; every method branches on it, and the message constructor always sets
     * 3, which lands in the else branches.
     */
    val viewType: Int
    /**
     * The MessageItem list for the message constructor, the Activity for the media constructor;
     * a(), e() and f() cast it to whichever the viewType implies.
     */
    @JvmField val data: Any
    /**
     * The Context for message lists, used for the active-row drawable; for media lists an
     * ArrayList of paths of rows bound while selected.
     */
    val selectedNames: Any
    /**
     * Position-keyed flags; a position never set reads as false. Binding reads it but never writes
     * it, so it must be updated before a row is rebound.
     */
    @JvmField var selectedPositions: SparseBooleanArray
    /**
     * The caller's media rows for viewTypes 0 to 2; for message lists it starts empty and collects
     * the names of selected rows.
     */
    @JvmField val items: ArrayList<Any>
    companion object {
        // Shared by every instance; each message-row bind overwrites it with that row's date.
        @JvmField var dateLabel: String? = null
    }
    constructor(context: Context, list: List<MessageItem>) {
        viewType = 3
        data = list
        selectedNames = context
        items = ArrayList()
        selectedPositions = SparseBooleanArray()
    }
    constructor(context: Activity, imageList: ArrayList<Any>, TYPE: Int) {
        viewType = TYPE
        data = context
        selectedNames = ArrayList<String>()
        selectedPositions = SparseBooleanArray()
        items = imageList
    }
    /**
     * Media types count items, anything else counts the list in data; a message adapter over 12
     * MessageItems reports 12 while items may hold only a few selected names.
     */
    override fun a(): Int = when (viewType) {
        0 -> items.size
        1 -> items.size
        2 -> items.size
        else -> (data as List<*>).size
    }
    /**
     * The holder must be the type f built for the same viewType, since each branch casts it and
     * its item without checking.
     */
    override fun e(holder: g0_2, position: Int) {
        when (viewType) {
            0 -> {
                val viewHolder = holder as AudioViewHolder
                val audioItem = items[position] as AudioItem
                val audioAdapter = viewHolder.adapter
                viewHolder.currentItem = audioItem
                // Kept on the holder; the selection check below reads the position back from it.
                viewHolder.position = position
                try {
                    viewHolder.titleView.text = audioItem.path
                    Log.e("workingAudio", "bindView: ${audioItem.path}")
                    // A selected audio path is added at most once, guarded by the contains check.
                    if (audioAdapter.selectedPositions.get(viewHolder.position)) {
                        val selectedList = audioAdapter.selectedNames as ArrayList<String>
                        if (!selectedList.contains(audioItem.path!!)) {
                            Log.e("deleteVideo", "exist: " + audioItem.path!!)
                            selectedList.add(audioItem.path!!)
                        }
                    }
                }catch (e: InflateException){
                    Log.i("TAG", "bindView: ")
                }
            }
            1 -> {
                val documentHolder = holder as DocumentViewHolder
                val documentItem = items[position] as DocumentItem
                val documentAdapter = documentHolder.adapter
                documentHolder.currentItem = documentItem
                documentHolder.position = position
                try {
                    // Glide gets the application context of the Activity in data, so the load is
                    // tied to the application rather than to this screen.
                    Glide.with((documentAdapter.data as Activity).applicationContext).load(documentItem.path)
                        .into(documentHolder.thumbnailView)
                    // Checks are case-sensitive and run in order, and the first match picks label,
                    // colour and icon; "report.PDF" matches none and falls to the Other case.
                    val isPdf = documentItem.path!!.endsWith(".pdf")
                    val bookmark = documentHolder.iconView
                    val docSize = documentHolder.sizeView
                    val docName = documentHolder.nameView
                    val context = documentAdapter.data as Activity
                    if (isPdf) {
                        // The type label goes into nameView and the file name into sizeView.
                        docName.text = context.getString(R.string.PDF)
                        docSize.text = documentItem.name
                        bookmark.setImageResource(R.drawable.ic_pdf_file)
                        docName.setTextColor(Color.parseColor("#ff9e47"))
                    } else if (documentItem.path!!.endsWith(".doc")) {
                        docName.text = context.getString(R.string.DOC)
                        docSize.text = documentItem.name
                        bookmark.setImageResource(R.drawable.ic_doc_file)
                        docName.setTextColor(Color.parseColor("#3f96ff"))
                    } else if (documentItem.path!!.endsWith(".zip")) {
                        docName.text = context.getString(R.string.ZIP)
                        docSize.text = documentItem.name
                        bookmark.setImageResource(R.drawable.ic_zip_file)
                        docName.setTextColor(Color.parseColor("#19b489"))
                    } else if (documentItem.path!!.endsWith(".jpg")) {
                        // .jpg rows show only the Glide thumbnail: size, name and icon views are
                        // hidden.
                        docSize.visibility = View.GONE
                        docName.visibility = View.GONE
                        bookmark.visibility = View.GONE
                    } else {
                        docName.text = context.getString(R.string.Other)
                        docSize.text = documentItem.name
                        bookmark.setImageResource(R.drawable.baseline_bookmark)
                        docName.setTextColor(Color.parseColor("#ff5fc3"))
                    }
                    // The path is in selectedNames once, and only while its row is selected
                    (documentAdapter.selectedNames as ArrayList<String>).remove(documentItem.path!!)
                    // Selected rows get the tick raised above the other views and lose the check
                    // and three-dot buttons; unselected rows get both buttons back, so a reused
                    // holder loses an old selection look.
                    if (documentAdapter.selectedPositions.get(documentHolder.position)) {
                        val selectedList =
                            documentAdapter.selectedNames as ArrayList<String>
                        selectedList.add(documentItem.path!!)
                        documentHolder.selectView.bringToFront()
                        documentHolder.selectView.setImageResource(R.drawable.oval_tick)
                        documentHolder.actionButton.visibility = View.GONE
                        documentHolder.checkButton.visibility = View.GONE
                    } else {
                        documentHolder.selectView.setImageResource(R.drawable.oval_swipe)
                        documentHolder.actionButton.visibility = View.VISIBLE
                        documentHolder.checkButton.visibility = View.VISIBLE
                    }
                }
                catch (e: InflateException){
                    Log.i("TAG", "bindView: ")
                }

            }
            2 -> {
                val imageHolder = holder as ImageViewHolder
                val imageItem = items[position] as ImageItem
                val imageAdapter = imageHolder.adapter
                imageHolder.currentItem = imageItem
                imageHolder.position = position
                try {
                    // Same loading and selection handling as the document branch, without any type
                    // label or icon.
                    Glide.with((imageAdapter.data as Activity).applicationContext).load(imageItem.path)
                        .into(imageHolder.thumbnailView)
                    // The path is in selectedNames once, and only while its row is selected
                    (imageAdapter.selectedNames as ArrayList<String>).remove(imageItem.path!!)
                    if (imageAdapter.selectedPositions.get(imageHolder.position)) {
                        val selectedList =
                            imageAdapter.selectedNames as ArrayList<String>
                        selectedList.add(imageItem.path!!)
                        imageHolder.selectView.bringToFront()
                        imageHolder.selectView.setImageResource(R.drawable.oval_tick)
                        imageHolder.actionButton.visibility = View.GONE
                        imageHolder.checkButton.visibility = View.GONE
                    } else {
                        imageHolder.selectView.setImageResource(R.drawable.oval_swipe)
                        imageHolder.actionButton.visibility = View.VISIBLE
                        imageHolder.checkButton.visibility = View.VISIBLE
                    }
                }catch (e: InflateException){
                    Log.i("TAG", "bindView: ")
                }
            }
            else -> {
                // Message rows read their item from data, not items, and the holder comes from the
                // else branch of f.
                val holder2 = holder as TextPairHolder
                val item = (data as List<MessageItem>)[position]
                holder2.titleText.text = item.name

                holder2.subtitleText.text = item.message

                // active is a String; only the exact text "true" gets the highlight, drawn with
                // the Context kept in selectedNames.
                if (item.active == "true"){
                    holder2.titleText.background = androidx.core.content.ContextCompat.getDrawable(selectedNames as Context, R.drawable.callactive)
                } else {
                    // Cleared so a reused holder does not keep another row's highlight.
                    holder2.titleText.background = null
                }
                // Whichever branch runs, dateLabel ends up holding the row's own date.
                dateLabel = SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(
                    Date()
                )
                if (dateLabel == item.date) {
                    dateLabel = item.date
                } else {
                    dateLabel = item.date
                }
                // All rows of one chat carry the same sender name, so the name is kept once
                if (selectedPositions.get(position) && !items.contains(item.name!!)) {
                    items.add(item.name!!)
                }
                // Unselected rows are set transparent so a reused holder drops an earlier tint.
                val backgroundColor = if (selectedPositions.get(position)) {
                    0x9934B5E4.toInt() // semi-transparent color
                } else {
                    Color.TRANSPARENT // normal background
                }
                holder2.a.setBackgroundColor(backgroundColor)
            }
        }
    }
    /**
     * Uses only the adapter-wide viewType, so every row of one adapter gets the same layout and
     * holder type.
     */
    override fun f(parent: ViewGroup): g0_2 {
        return when (viewType) {
            0 -> {
                // Media layouts inflate with the Activity in data; the message branch uses the
                // parent's own context.
                val inflater = LayoutInflater.from(data as Activity)
                val view = inflater.inflate(R.layout.single_audio_designs, parent, false)
                AudioViewHolder(this, view)
            }
            1 -> {
                val inflater = LayoutInflater.from(data as Activity)
                val view = inflater.inflate(R.layout.single_doc_designs, parent, false)
                DocumentViewHolder(this, view)
            }
            2 -> {
                val inflater = LayoutInflater.from(data as Activity)
                val view = inflater.inflate(R.layout.single_image_designs, parent, false)
                ImageViewHolder(this, view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.files_designs, parent, false) as ViewGroup
                // The two text views are assigned right after construction, before e can read
                // them.
                return TextPairHolder(view).apply {
                    titleText = view.findViewById(R.id.audioCallerImage)
                    subtitleText = view.findViewById(R.id.audioCallType)
                }
            }
        }
    }
}
