/*
 * Loads the message list for a MessagesFragment and shows either a sorted list or the empty text.
 * loadMessages shows the progress bar and clears the old list. It then reads messages on the IO
 * dispatcher, with any failure there producing an empty list. Finally it hides the progress bar
 * and shows either the list or the empty text. MessageListLoader wraps loadMessages as a suspend
 * block taking a CoroutineScope, so it can be launched as a coroutine.
 */
package app.fragments

import android.database.sqlite.SQLiteException
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comparators.SortKeyExtractor
import app.filemanager.MessageAdapter
import app.namelist.MessageCounter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMessages(fragment: MessagesFragment) {
        try {
            (fragment.binding.progress as ProgressBar).visibility = View.VISIBLE
            fragment.statusList?.clear()
            try {
                val messageCounter = MessageCounter(fragment.context, 0)
                // withContext runs the read on Dispatchers.IO and resumes on the caller's context,
                // so the view updates below run where the load was started.
                fragment.statusList = withContext(Dispatchers.IO) { messageCounter.getMessages() }
            } catch (e: SQLiteException) {
                // A database failure leaves an empty list instead of aborting the load
                fragment.statusList = ArrayList()
            } catch (e: Exception) {
                Log.e("MessageFragment", "Error in getData", e)
                // Other failures also leave an empty list, so the empty text replaces the progress
                // bar.
                fragment.statusList = ArrayList()
            }
            try {
                // A null list and an empty list both take the else branch, which shows the empty
                // text.
                if (fragment.statusList != null && fragment.statusList!!.isNotEmpty()) {
                    (fragment.binding.emptyText as TextView).visibility = View.GONE
                    (fragment.binding.progress as ProgressBar).visibility = View.GONE
                    val recyclerView = fragment.binding.list as RecyclerView
                    val linearLayoutManager = LinearLayoutManager(fragment.context)
                    recyclerView.setLayoutManager(linearLayoutManager)
                    // Kotlin's sortedWith is stable, so the second sort sets the order and the
                    // first one only decides ties within it.
                    fragment.statusList?.let { statusList ->
                        val sortedList = statusList
                            .sortedWith(SortKeyExtractor(13))
                            .sortedWith(SortKeyExtractor(14))
                        val messageAdapter = MessageAdapter(fragment.context, sortedList)
                        fragment.adapter = messageAdapter
                        (fragment.binding.list as RecyclerView).setAdapter(messageAdapter)
                    }
                } else {
                    (fragment.binding.emptyText as TextView).visibility = View.VISIBLE
                    (fragment.binding.progress as ProgressBar).visibility = View.GONE
                }
            } catch (e: Exception) {
                Log.e("MessageFragment", "Error in getData", e)
            }
        } catch (e: Exception) {
            // Catches failures before the read, such as in setting the progress bar or clearing
            // the list; these are only logged, and the views stay as they were.
            Log.e("MessageFragment", "Error in getData", e)
        }

}

/** The loader as the coroutine block the fragment and its "update" receiver launch. */
class MessageListLoader(val fragment: MessagesFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadMessages(fragment)
}
