/*
 * Takes downloaded image bytes one at a time, names each after its URL, saves it through
 * CoroutineHolder and posts percent progress. Its index into tasks is the shared
 * CoroutineHolder.counter, which must start at 0 for URLs and progress to line up.
 */
package app.common

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.animals.batch.AppHelpers
import com.google.android.gms.tasks.Task
import com.norlevio.enlightmobile.rooms.appHelpImages.AppHelpImagesEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ImageListCollector(
    val counter: Ref.IntRef,
    val tasks: List<Task<*>?>,
    val progress: MutableLiveData<Int?>,
    val images: ArrayList<AppHelpImagesEntity?>,
    val barcode: String,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val bitmap = value as ByteArray?
        Log.e("alex bitmap",
            "bitmap " + bitmap?.size + " Index " + CoroutineHolder.counter
        )
        if (CoroutineHolder.counter < counter.element) {
            val downloadUrl: String = tasks[CoroutineHolder.counter]!!.result.toString()
            val start = downloadUrl.lastIndexOf("%2F")
            val end = downloadUrl.indexOf("?")
            // file name lies between the last encoded slash and the query string
            val fileName = if (start != -1 && end != -1 && end > start) {
                downloadUrl.substring(start + 3, end)
            } else {
                downloadUrl
            }

            // Cleared on each call, so saveImageInDB gets one entity, or none for a failed
            // download.
            images.clear()
            bitmap?.let {
                val entity = AppHelpImagesEntity(0, downloadUrl, bitmap, fileName)
                images.add(entity)
            }
            CoroutineHolder.counter++
            val progressVal: Int = 100 * CoroutineHolder.counter / counter.element
            progress.postValue(progressVal)

            CoroutineHolder.saveImageInDB(images)
            if (progressVal >= 99) {
                AppHelpers.saveLanguageCodeFlag(false)
                AppHelpers.setFirebaseStorageVersion(barcode)
                AppHelpers.saveFirebaseDownloadFlag(true)
            }
        }
    }
}
