/*
 * Downloads each URL's bytes on the IO dispatcher and emits them in order. When a download throws
 * it emits null, so the collector still moves one slot per URL.
 */
package app.common

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun FlowCollector<Any?>.fetchImages(
    list: ArrayList<String>,
) {
    for (downloadUrl in list) {
        var bitmap: ByteArray? = null
        try {
            CoroutineHolder.counter
            bitmap = withContext(Dispatchers.IO) {
                fetchBytes(downloadUrl)
            }
        }
        catch (e: Exception) {
            Log.e("Firebase exception", e.toString())
        }
        emit(bitmap)
        // Checked after each emit: a true value stops the loop, resets the shared index and calls
        // deleteImageInDB.
        if (CoroutineHolder.enabled) {
            CoroutineHolder.counter = 0
            CoroutineHolder.deleteImageInDB()
            return
        }
    }
}

/** The bytes behind a help image's download URL. */
fun fetchBytes(downloadUrl: String): ByteArray? = java.net.URL(downloadUrl).readBytes()
