package app.fragments

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.AudioItem
import kotlinx.coroutines.CoroutineScope

suspend fun audioScanCoroutine(fragment: FileListFragment) {
    val files = File(android.os.Environment.getExternalStorageDirectory().absolutePath + "/Download/WhatsDelete/Audios/").listFiles()
    // The list is cleared whatever the listing gives, so a failed scan leaves it empty. The list
    // backs the shown adapter, so it is replaced on the main thread, in one step.
    val found = ArrayList<AudioItem>()
    if (files == null) {
        withContext(Dispatchers.Main) {
            FileListFragment.audioList.clear()
            ShowTextSuspend(2, null).invokeSuspend(Unit)
        }
    } else {
        withContext(Dispatchers.Main) {
            HideTextSuspend(2, null).invokeSuspend(Unit)
        }
        // Files are added in reverse listing order; listFiles has no guaranteed order, so this is
        // not sorted by date.
        for (index in files.indices.reversed()) {
            val audioItem = AudioItem()
            audioItem.path = files[index].toString()
            found.add(audioItem)
        }
        withContext(Dispatchers.Main) {
            FileListFragment.audioList.clear()
            FileListFragment.audioList.addAll(found)
            audioUiUpdateCoroutine(fragment)
        }
    }
}

/** The audio scan as the block that FileListFragment launches. */
class AudioScanCoroutine(private val fragment: FileListFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = audioScanCoroutine(fragment)
}
