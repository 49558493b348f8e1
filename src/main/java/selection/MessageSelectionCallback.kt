package selection

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.filemanager.MediaAdapter
import app.filemanager.MessageAdapter
import app.fragments.MessagesFragment
import app.fragments.deleteRows
import app.model.MessageItem
import app.namelist.MessageCounter
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.sms.SMSActivity
import kotlinx.coroutines.launch

/**
 * The selection bar of the messages: on the chats tab it deletes the selected chats, in a
 * conversation the selected messages.
 */
class MessageSelectionCallback private constructor(val adapter: Any, val screen: Any) : ActionMode.Callback {
    /**
     * Only two pairings can be built: a MessageAdapter with the chats tab, or a MediaAdapter with
     * a conversation. The casts below rely on this.
     */
    constructor(adapter: MessageAdapter, fragment: MessagesFragment) : this(adapter as Any, fragment as Any)
    constructor(adapter: MediaAdapter, activity: SMSActivity) : this(adapter as Any, activity as Any)

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(2131623936, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Keeps the item that onActionItemClicked acts on always on the bar rather than in the
        // overflow menu.
        menu.findItem(2131296323).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        // Any other item is left to the default handling.
        if (item.itemId != 2131296323) {
            return false
        }
        if (screen is MessagesFragment) {
            // Runs in the fragment's lifecycleScope, which is cancelled if the fragment is
            // destroyed first.
            screen.lifecycleScope.launch { deleteRows(screen) }
        } else {
            val activity = screen as SMSActivity
            val mediaAdapter = adapter as MediaAdapter
            val db = MessageCounter(activity, 0).writableDatabase
            // Only entries flagged true are deleted. keyAt gives the row's index in
            // activity.messages.
            for (i in 0 until mediaAdapter.selectedPositions.size()) {
                if (mediaAdapter.selectedPositions.valueAt(i)) {
                    val message = activity.messages[mediaAdapter.selectedPositions.keyAt(i)] as MessageItem
                    // A message is matched on all four fields, so every stored row with the same
                    // name, text, time and date is removed with it.
                    db.delete("messages", "name = ? AND message = ? AND time = ? AND date = ?",
                        arrayOf(message.name, message.message, message.time, message.date))
                }
            }
            db.close()
            // Finishing the mode calls onDestroyActionMode, which clears the selection.
            mode.finish()
            // Sent only after every delete is done, so the reload that UpdateReceiver starts no
            // longer sees the removed rows.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("update"))
        }
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        if (screen is MessagesFragment) {
            // With actionMode set to null, a tap no longer toggles rows (see ItemClickHandler)
            // until a long press opens a new selection.
            val messageAdapter = screen.adapter
            messageAdapter.selectedPositions.clear()
            messageAdapter.selectedNames.clear()
            messageAdapter.notifyDataSetChanged()
            screen.actionMode = null
        } else {
            val mediaAdapter = adapter as MediaAdapter
            mediaAdapter.selectedPositions.clear()
            mediaAdapter.items.clear()
            mediaAdapter.notifyDataSetChanged()
            (screen as SMSActivity).actionMode = null
        }
    }
}
