/*
 * Deletes the selected message names through MessageCounter and resets their saved counters. It
 * then reloads and re-sorts the remaining messages into a new adapter and closes action mode. Any
 * exception is logged and shown as a toast, and deletes already done stay in place.
 */
package app.fragments

import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.namelist.MessageCounter
import app.filemanager.MessageAdapter
import app.comparators.SortKeyExtractor

suspend fun deleteRows(fragment: MessagesFragment) {
    try {
        val edit =
            fragment.context.getSharedPreferences("com.example.userprefs", 0)
                .edit()
        val marked = fragment.adapter.selectedPositions
        val tmpName = fragment.adapter.selectedNames
        val delete = MessageCounter(fragment.context, 0)
        for (s in tmpName) {
            delete.deleteEntries(s)
            delete.deleteName(s)
            // For a name such as "xwhatsmsg", the key "x" is set to 0.
            if (s.contains("whatsmsg")) {
                // the part of the name before "whatsmsg" is the preference key to reset
                val position =
                    s.substring(0, s.indexOf("whatsmsg"))
                edit.putInt(position, 0).apply()
            }
        }

        // A full reload and a new adapter follow for every position marked true, so several
        // selections reload several times.
        for (j in marked.size() - 1 downTo 0) {
            if (marked.valueAt(j)) {

                fragment.statusList?.clear()
                // getMessages runs on the IO dispatcher, and the result comes back to the caller's
                // context.
                val nameLoader = withContext(Dispatchers.IO) {
                    delete.getMessages()
                }
                // Throws if the loader returns null; the catch below reports it and action mode
                // then stays open.
                fragment.statusList = nameLoader!!
                fragment.statusList?.let { status ->
                    val rans = status.sortedWith(
                        SortKeyExtractor(
                            12
                        )
                    )

                    val value = MessageAdapter.unreadCount
                    fragment.adapter = MessageAdapter(fragment.context, rans)
                    val allAdapter = fragment.adapter
                    (fragment.binding.list as RecyclerView).setAdapter(allAdapter)
                    allAdapter.c()

                }

            }
        }
        // Without an action mode, the selected names are kept and nothing is finished.
        fragment.actionMode?.let {
            tmpName.clear()
            it.finish()
        }
    } catch (e: Exception) {
        Log.e("TAG", "deleteRows: ", e)
        Toast.makeText(fragment.context, "Something went wrong", Toast.LENGTH_LONG).show()
    }
}
