/*
 * Implements the yieldAll step of a sequence builder, handing a sequence's iterator to the builder
 * and suspending the caller's continuation.
 */
package sequences.util;

import kotlin.sequences.Sequence;

import app.core.kotlin.UnitObject;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

public abstract class SequenceYieldAll {

    /**
     * Stores the iterator of [sequence] on the builder and suspends, unless the iterator is empty.
     */
    public final Object yieldAll(Sequence sequence, Continuation continuation) {
        Iterator iterator = sequence.iterator();
        // Because of this cast, only a YieldAllBuilder can make this call, and any other subclass
        // fails here.
        YieldAllBuilder continuationImplementation = (YieldAllBuilder) this;
        boolean hasNext = iterator.hasNext();

        Object result;
        UnitObject unit = UnitObject.INSTANCE;
        // An empty sequence has nothing to yield, so Unit returns at once without suspending.
        if (!hasNext) {
            result = unit;
        } else {
            continuationImplementation.iterator = iterator;
            // Records the iterator, state 2 and the continuation on the builder before reporting
            // COROUTINE_SUSPENDED.
            continuationImplementation._state = 2;
            continuationImplementation._continuation = continuation;
            result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

            app.common.Intrinsics.checkNotNullParameter(continuation, "frame");
        }

        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return unit;
        }
    }
}
