/*
 * Adapts a (Any?) -> Unit lambda to a lifecycle Observer that passes each value to it. Equality
 * and hash come from that lambda, so any Observer that is also a FunctionAdapter holding the same
 * function compares equal.
 */
package app.sync

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(val kind: Int, private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: Any?) {
        function(t)
    }
    override fun equals(other: Any?): Boolean {
        if(other is Observer<*> && other is FunctionAdapter)
            return function == other.functionDelegate
        return false
    }
    override fun hashCode(): Int{
        return function.hashCode()
    }
}
