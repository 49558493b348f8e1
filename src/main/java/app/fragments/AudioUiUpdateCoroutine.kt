/*
 * Hands a non-empty audio list to UiUpdateRunnable on the UI thread, and does nothing if there is
 * no activity; an empty list shows the no-audio text instead.
 */
package app.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import runnables.UiUpdateRunnable

suspend fun audioUiUpdateCoroutine(fragment: FileListFragment) {
    if (FileListFragment.audioList.isNotEmpty()) {
        fragment.activity?.runOnUiThread(UiUpdateRunnable(1, FileListFragment.audioList))
    } else {
        withContext(Dispatchers.Main) {
            ShowTextNoAudioSuspend(2, null).invokeSuspend(Unit)
        }
    }
}
