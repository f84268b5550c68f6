package helpers

import app.common.Intrinsics
import app.threading.WeakRefHolder
import java.util.concurrent.Future

/** Runs the task in the background for this owner (see Intrinsics.doAsync). */
fun Any.launchTask(task: (WeakRefHolder) -> Any?): Future<*> = Intrinsics.doAsync(this, task)
