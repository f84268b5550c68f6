/*
 * Serves as a one-argument callback. With kind 0 it treats the argument as a storage ListResult
 * and starts downloadImages on the IO dispatcher; other kinds do nothing. progress and barcode
 * must be a MutableLiveData<Int?> and a String, or the casts throw.
 */
package app.common

import androidx.lifecycle.MutableLiveData
import com.google.firebase.storage.ListResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ResultHandler(
    val progress: Any?,
    val barcode: Any?,
    val kind: Int,
) : Function1<Any?, Unit> {

    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val result = p1 as ListResult
                GlobalScope.launch(Dispatchers.IO) {
                    downloadImages(result, progress as MutableLiveData<Int?>, barcode as String)
                }
            }
        }
    }
}
