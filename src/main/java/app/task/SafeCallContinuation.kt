package app.task

import app.task.A_2
import app.task.l_2
import app.task.n_2

class SafeCallContinuation(private val channel: A_2, private val element: Any?) {

    // Sends the element; a failure is wrapped in the result instead of being thrown.
    internal suspend fun execute(): n_2 {
        // Catching here keeps a failed send from leaving this suspend call.
        val result = runCatching { channel.e(element) }
        var value: Any = Unit
        if (result.isFailure) {
            value = l_2(result.exceptionOrNull())
        }
        // On success the wrapped value is Unit.
        return n_2(value)
    }
}
