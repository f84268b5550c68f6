/*
 * Fixes arity at 2 for subclasses of EditorActionListener; toString renders the lambda's signature
 * through Reflection only while no completion continuation is attached, and otherwise defers to
 * the superclass.
 */
package app.coroutines.lambda

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class CoroutineFunction(completion: Continuation<Any?>?) : EditorActionListener(completion), FunctionBase<Any?> {
    override val arity: Int
        get() {
            return 2;
        }

    public override fun toString(): String {
        return if (super.completion == null) Reflection.renderLambdaToString(this as FunctionBase<*>) else super.toString();
    }
}
