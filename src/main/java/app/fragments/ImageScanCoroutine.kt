package app.fragments

import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.ImageItem
import kotlinx.coroutines.CoroutineScope

/**
 * Each failure path logs, runs its own main-thread handler and returns before mediaFiles is
 * touched.
 */
suspend fun imageScanCoroutine(fragment: ImagesFragment) {
    val WhatsDelete = android.os.Environment.getExternalStorageDirectory().absolutePath + "/Download/WhatsDelete/Images/"
    val dir = File(WhatsDelete)
    if (!dir.exists()) {
        Log.e("ImagesFragment", "Directory does not exist: $WhatsDelete")
        withContext(Dispatchers.Main) {
            ShowEmptyMissingFolderSuspend(fragment, null).invokeSuspend(Unit)
        }
        return
    }
    if (!dir.canRead()) {
        Log.e("ImagesFragment", "Cannot read directory: $WhatsDelete")
        withContext(Dispatchers.Main) {
            ShowEmptyUnreadableFolderSuspend(fragment, null).invokeSuspend(Unit)
        }
        return
    }
    // listFiles can still return null after the checks above, for an I/O error or a race.
    val filesF = dir.listFiles()
    if (filesF == null) {
        Log.e("ImagesFragment", "Failed to list files in directory: $WhatsDelete")
        withContext(Dispatchers.Main) {
            ShowEmptyListFailedSuspend(fragment, null).invokeSuspend(Unit)
        }
        return
    }
    // Cleared only after a successful listing, so earlier results survive a failed scan. The list
    // backs the shown adapter, so it is replaced on the main thread, in one step.
    val found = ArrayList<ImageItem>()
    for (i in filesF.indices.reversed()) {
        val imageItem = ImageItem()
        imageItem.path = filesF[i].toString()
        found.add(imageItem)

    }
    withContext(Dispatchers.Main) {
        ImagesFragment.mediaFiles.clear()
        ImagesFragment.mediaFiles.addAll(found)
        EmptyStateUpdater(fragment, null).invokeSuspend(Unit)
    }
}

/** The image scan as the block that ImagesFragment launches. */
class ImageScanCoroutine(private val fragment: ImagesFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = imageScanCoroutine(fragment)
}
