/*
 * An abstract SuspendLambda base whose constructor fixes the arity at 2 and passes the completion
 * continuation on.
 */
package app.lambdas;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's suspend lambda under another name, for blocks of two arguments (scope, continuation).
 */
public abstract class SuspendBlock extends SuspendLambda {

    protected SuspendBlock(Continuation<Object> completion) {
        super(2, completion);
    }
}
