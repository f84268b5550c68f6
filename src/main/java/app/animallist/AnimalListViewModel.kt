/*
 * Each save first sets its LiveData to the loading state, then queues the request on the animals
 * endpoint; one shared callback type later replaces that state with a success or an error result.
 * Both methods assign value directly, and LiveData only allows that on the main thread.
 */
package app.animallist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.ApiResponse
import app.common.ErrorResult
import app.common.LoadingResult
import app.common.SuccessResult
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.animals.request.SaveListModel
import com.norlevio.enlightmobile.networking.models.animals.request.SaveListsRequestModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the animal lists that the sync builds (Animals/savelist, Animals/savelists) and hands each
 * answer to its observers as an ApiResponse: loading first, then the server's body with the list
 * that was sent, or the error code.
 */
class AnimalListViewModel : ViewModel() {
    val saveListResult = MutableLiveData<ApiResponse>()
    val saveListsResult = MutableLiveData<ApiResponse>()

    fun saveList(model: SaveListModel) {
        saveListResult.value = LoadingResult.instance
        Services.getInstance().endpoints.animalsApiEndPoint.saveList(model)
            .enqueue(ResultCallback(saveListResult, model))
    }

    fun saveLists(request: SaveListsRequestModel) {
        saveListsResult.value = LoadingResult.instance
        Services.getInstance().endpoints.animalsApiEndPoint.saveLists(request)
            .enqueue(ResultCallback(saveListsResult, null))
    }

    private class ResultCallback<T>(
        private val target: MutableLiveData<ApiResponse>,
        private val sent: SaveListModel?
    ) : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            // A 2xx answer with no body counts as an error. For example, code 204 gives
            // ErrorResult with the HTTP message and 204, not SuccessResult.
            target.value = if (response.isSuccessful && body != null) SuccessResult(body, sent, 0)
            else ErrorResult(response.message(), response.code())
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // Network or conversion failures have no HTTP status, so code 0 marks them. A null
            // exception message becomes an empty string.
            target.value = ErrorResult(t.message ?: "", 0)
        }
    }
}
