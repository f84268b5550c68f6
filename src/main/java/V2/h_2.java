package V2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's suspend lambda under another name, for blocks of two arguments (scope, continuation).
 */
public abstract class h_2 extends SuspendLambda {

    protected h_2(Continuation<Object> completion) {
        super(2, completion);
    }
}
