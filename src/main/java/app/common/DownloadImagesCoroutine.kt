/*
 * Resolves a download URL for each file in a storage listing, waits for all lookups, and streams
 * the image bytes through fetchImages into an ImageListCollector. Only successful lookups are
 * kept, in listing order, for both the URL list and the collector's tasks, so their indices match.
 */
package app.common

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.ListResult
import com.norlevio.enlightmobile.rooms.appHelpImages.AppHelpImagesEntity
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import kotlin.jvm.internal.Ref

suspend fun downloadImages(
    it: ListResult,
    progress: MutableLiveData<Int?>,
    barcode: String,
) {
    val images = ArrayList<AppHelpImagesEntity?>()
    val tasks: ArrayList<Task<Uri>?> = ArrayList()
    for (item in it.items) {
        val fileLink: Task<Uri> = item.downloadUrl
        tasks.add(fileLink)
    }

    val allTasks = Tasks.whenAllComplete(tasks)
    val tasks2 = allTasks.await()
    val list: ArrayList<String> = ArrayList()
    val counter = Ref.IntRef()
    for (task in tasks2) {
        if (!task.isSuccessful) continue
        list.add(task.result.toString())
        counter.element++
    }

    // Clears the stop flag that fetchImages checks after each emit; if it were left true, the run
    // would end after the first image.
    CoroutineHolder.enabled = false
    flow<Any?> { fetchImages(list) }.collect(
        ImageListCollector(
            counter,
            tasks2.filter { it.isSuccessful },
            progress,
            images,
            barcode,
        ),
    )
}
