/*
 * Kotlin forms of Intrinsics' background and main-thread helpers. A task started on an owner
 * receives a WeakRefHolder, and from inside the task runOnUi passes the owner back on the main
 * thread if it is still reachable. The three start functions differ only in how the owner is
 * given, as an argument or as the receiver.
 */
package app.common

import app.threading.WeakRefHolder
import java.util.concurrent.Future

/** Background work for an owner, under the names the screens call it by (see Intrinsics.doAsync). */
fun runInBackground(owner: Any?, task: (WeakRefHolder) -> Any?): Future<*> = Intrinsics.doAsync(owner, task)

/**
 * Same as runInBackground with the receiver as the owner.
 */
fun Any.runInFragment(task: (WeakRefHolder) -> Any?): Future<*> = Intrinsics.doAsync(this, task)

fun Any.runOnIO(task: (WeakRefHolder) -> Any?): Future<*> = Intrinsics.doAsync(this, task)

/** Hands the owner to the block on the main thread (see Intrinsics.uiThread). */
fun <T> WeakRefHolder.runOnUi(block: (T) -> Any?): Boolean = Intrinsics.uiThread(this, block)

/** Runs the block at once, on the task's own thread, with this holder (Kotlin's with). */
fun WeakRefHolder.withOwner(block: (WeakRefHolder) -> Any?): Any? = block(this)
