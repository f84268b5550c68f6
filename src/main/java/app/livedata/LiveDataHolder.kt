/*
 * One MutableLiveData per holder; the class is open, so subclasses inherit the same field.
 */
package app.livedata

import androidx.lifecycle.MutableLiveData
import app.common.ApiResponse

/**
 * Holds the answer of a call that DispatchCallback (kind 7) posts: a SuccessResult with the body,
 * or an ErrorResult with the message and code.
 */
open class LiveDataHolder {
    val responseLiveData = MutableLiveData<ApiResponse>()
}
