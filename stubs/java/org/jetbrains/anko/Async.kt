/*
 * A small working replacement for anko's async helpers (org.jetbrains.anko, not served): doAsync
 * runs a task on a background pool with a weak reference to its owner, and uiThread hands the
 * owner back on the main thread while it is still there. Only the members the app calls.
 */
@file:JvmName("AnkoAsync")

package org.jetbrains.anko

import androidx.fragment.app.Fragment
import app.common.Intrinsics
import app.threading.WeakRefHolder
import java.util.concurrent.Future

/**
 * T is ignored here; anko's AnkoAsyncContext is a generic class holding a typed weak reference.
 */
typealias AnkoAsyncContext<T> = WeakRefHolder

typealias AsyncContext<T> = WeakRefHolder

fun <T> T.doAsync(task: WeakRefHolder.() -> Any?): Future<*> = Intrinsics.doAsync(this, task)

@JvmName("doAsyncFor")
fun doAsync(owner: Any?, task: (WeakRefHolder) -> Any?): Future<*> = Intrinsics.doAsync(owner, task)

fun <T> WeakRefHolder.uiThread(block: (T) -> Any?): Boolean = Intrinsics.uiThread(this, block)

@JvmName("uiThreadBlock")
fun WeakRefHolder.uiThread(block: (Any?) -> Unit): Boolean = Intrinsics.uiThread(this, block)

@JvmName("uiThreadFor")
fun <T> uiThread(holder: WeakRefHolder, block: (T) -> Any?): Boolean = Intrinsics.uiThread(holder, block)

/** Runs the block on the main thread with the fragment's activity, while it is attached. */
fun Fragment.runOnUiThread(block: (Any?) -> Any?) {
    val activity = activity ?: return
    activity.runOnUiThread { block(activity) }
}
