package app.fragments

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.models.AudioItem

suspend fun audioScanCoroutine(fragment: FileListFragment) {
    val files = File("/storage/emulated/0/Download/WhatsDelete/Audios/").listFiles()
    // The list is cleared before the listing is checked, so a failed scan leaves it empty.
    FileListFragment.audioList.clear()
    if (files == null) {
        withContext(Dispatchers.Main) {
            conditionalUserProperty()
        }
    } else {
        withContext(Dispatchers.Main) {
            audioFileLoader()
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
