package app.fragments

import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.models.ImageItem

/**
 * Each failure path logs, runs its own main-thread handler and returns before mediaFiles is
 * touched.
 */
suspend fun imageScanCoroutine(fragment: ImagesFragment) {
    val WhatsDelete = "/storage/emulated/0/Download/WhatsDelete/Images/"
    val dir = File(WhatsDelete)
    if (!dir.exists()) {
        Log.e("ImagesFragment", "Directory does not exist: $WhatsDelete")
        withContext(Dispatchers.Main) {
            imageClickListener(fragment)
        }
        return
    }
    if (!dir.canRead()) {
        Log.e("ImagesFragment", "Cannot read directory: $WhatsDelete")
        withContext(Dispatchers.Main) {
            imageEntry(fragment)
        }
        return
    }
    // listFiles can still return null after the checks above, for an I/O error or a race.
    val filesF = dir.listFiles()
    if (filesF == null) {
        Log.e("ImagesFragment", "Failed to list files in directory: $WhatsDelete")
        withContext(Dispatchers.Main) {
            contactClickListener(fragment)
        }
        return
    }
    // Cleared only after a successful listing, so earlier results survive a failed scan.
    ImagesFragment.mediaFiles.clear()
    for (i in filesF.indices.reversed()) {
        val imageItem = ImageItem()
        imageItem.path = filesF[i].toString()
        ImagesFragment.mediaFiles.add(imageItem)

    }
    withContext(Dispatchers.Main) {
        languagesScreen(fragment)
    }
}
