package app.fragments

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.AudioItem
import kotlinx.coroutines.CoroutineScope

suspend fun audioScanCoroutine(fragment: FileListFragment) {
    val files = File(android.os.Environment.getExternalStorageDirectory().absolutePath + "/Download/WhatsDelete/Audios/").listFiles()
    // The list is cleared before the listing is checked, so a failed scan leaves it empty.
    FileListFragment.audioList.clear()
    if (files == null) {
        withContext(Dispatchers.Main) {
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
            FileListFragment.audioList.add(audioItem)
        }
        withContext(Dispatchers.Main) {
            audioUiUpdateCoroutine(fragment)
        }
    }
}

/** The audio scan as the block that FileListFragment launches. */
class AudioScanCoroutine(private val fragment: FileListFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = audioScanCoroutine(fragment)
}
