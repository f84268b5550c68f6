/*
 * A Firebase Storage success listener. For kind 0 it starts a coroutine on the main dispatcher
 * that runs downloadImages over the listing. The progress live data is narrowed to
 * MutableLiveData<Int?>, and the storage version is passed through unchanged. Any other kind
 * leaves the result unused.
 */
package app.common

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.ListResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Takes the listing of the chosen language's help images (kind 0) and downloads them all, saving
 * each as it arrives; progress gets the percentage done and the version is stored at the end.
 */
class StorageListingHandler(
    private val progress: MutableLiveData<Any?>,
    private val storageVersion: String,
    private val kind: Int,
) : OnSuccessListener<ListResult> {

    override fun onSuccess(result: ListResult) {
        if (kind == 0) {
            CoroutineScope(Dispatchers.Main).launch {
                @Suppress("UNCHECKED_CAST")
                downloadImages(result, progress as MutableLiveData<Int?>, storageVersion)
            }
        }
    }
}
