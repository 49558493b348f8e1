/*
 * Binds a list of ContactItem rows, each showing a cached picture or the name's first letter, the
 * trimmed name, the time, the last message and an unread badge. The badge is the count from
 * MessageCounter minus a number stored in the userprefs preferences under the trimmed name, and
 * the ContactClickListener receives an editor for that same file along with the shared name
 * holder. Row selection is held by position in selectedPositions and mirrored by name into
 * selectedNames during binding. sharedPreferences is assigned in f, so f must run before e.
 */
package app.filemanager

import C0.g0_2
import C0.F_2
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.namelist.MessageCounter
import app.model.ContactItem
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref
import java.io.File

class MessageAdapter(@JvmField val context: Context, val contacts: List<ContactItem>) : F_2() {
    companion object{
        /**
         * Shared by every instance and overwritten by each bind with that row's count, which
         * badgeCount then reads.
         */
        @JvmField var unreadCount: Int? = 0
    }
    var badgeCount: Int? = 0
    val selectedNames = ArrayList<String>()
    @JvmField var selectedPositions = SparseBooleanArray()
    lateinit var sharedPreferences : SharedPreferences
    override fun a(): Int = contacts.size
    override fun f(parent: ViewGroup): g0_2 {
        val inflaterNew = LayoutInflater.from(parent.context)
        // Assigned here and not at construction, so calling e before any f throws an
        // uninitialized-property error.
        sharedPreferences = context.getSharedPreferences("com.example.userprefs", Context.MODE_PRIVATE)
        val view = inflaterNew.inflate(R.layout.file_item, parent, false) as ViewGroup
        return FileItemHolder(view).apply {
            rootLayout = view.findViewById(R.id.fileRootLayout)
            thumbnail = view.findViewById(R.id.imgImageRecent)
            timeText = view.findViewById(R.id.fileNameRecent)
            initialText = view.findViewById(R.id.audioCallerImage)
            messageText = view.findViewById(R.id.audioCallType)
            nameText = view.findViewById(R.id.fileNameParent)
            actionText = view.findViewById(R.id.badgeTextView)
        }
    }
    override fun e(holder: g0_2, position: Int) {
        val viewHolder = holder as FileItemHolder
        val contact = contacts[position]
        // A Ref lets the click listener share this holder; the trimming below overwrites it before
        // the listener is made, so the listener sees the trimmed name.
        val mObj = Ref.ObjectRef<String>()
        mObj.element = contact.name
        val editor: SharedPreferences.Editor = context.getSharedPreferences("com.example.userprefs", Context.MODE_PRIVATE).edit()
        unreadCount = MessageCounter(context, 0).countMessages(mObj.element)
        // The cache file name swaps " whatsmsg" for ".jpg" in the full name: "Team whatsmsg" maps
        // to cache/Team.jpg.
        val contactImages = File(context.getExternalFilesDir(null), "/Download/WhatsDelete/cache/"+mObj.element.replace(" whatsmsg", ".jpg"))
        if (contactImages.exists()) {
            Glide.with(context).load(contactImages).into(viewHolder.thumbnail)
        } else {
            // Needs a name of at least one character; the first character is shown when no cached
            // picture exists.
            val initial = mObj.element.substring(0, 1)
            viewHolder.initialText.text = initial
        }
        // Cut the display name at the "whatsmsg" marker
        if (mObj.element.contains("whatsmsg")) {
            // "Team whatsmsg" becomes "Team " with its trailing space, and that string is also the
            // preference key for the badge; only names with the marker show the last message.
            mObj.element = mObj.element.substring(0, mObj.element.indexOf("whatsmsg"))
            viewHolder.messageText.text = contact.message
        }
        viewHolder.nameText.text = mObj.element
        viewHolder.timeText.text = contact.time
        // With 7 counted and 4 stored the badge shows 3; a missing key reads 0, so the whole count
        // shows, and a negative difference is shown as it is.
        badgeCount = unreadCount!! - sharedPreferences.getInt(mObj.element, 0)
        if (badgeCount != 0) {
            viewHolder.actionText.visibility = View.VISIBLE
            viewHolder.actionText.text = "" + badgeCount
        } else {
            viewHolder.actionText.visibility = View.GONE
        }
        // Each bind attaches a new listener, so a reused holder acts on the contact it currently
        // shows.
        viewHolder.rootLayout.setOnClickListener(ContactClickListener(viewHolder, editor, mObj, this, contact))
        // The name is in selectedNames once, and only while its row is selected
        selectedNames.remove(contact.name)
        if (selectedPositions.get(position)) {
            selectedNames.add(contact.name)
        }
        // Unselected rows are set transparent so a reused holder drops an earlier tint.
        val backgroundColor = if (selectedPositions.get(position)) {
            0x9934B5E4.toInt() // semi-transparent color
        } else {
            Color.TRANSPARENT // normal background
        }
        viewHolder.a.setBackgroundColor(backgroundColor)
    }
}
