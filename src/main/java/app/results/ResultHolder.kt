/*
 * Wraps a single MutableLiveData that observers watch for each posted body; it starts with no
 * value.
 */
package app.results

import androidx.lifecycle.MutableLiveData

/** Holds the body of a server answer for whoever observes it (DispatchCallback's other kinds post it here). */
class ResultHolder {
    val data = MutableLiveData<Any?>()
}
