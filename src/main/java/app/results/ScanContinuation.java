/*
 * Resumes ResultsByAnimalFragment.loadSearchResults after a suspension by passing itself back in
 * as the continuation.
 */
package app.results;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ScanContinuation extends ContinuationImpl {
    public final ResultsByAnimalFragment fragment;
    public Object result;
    public int state;

    public ScanContinuation(ResultsByAnimalFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed value and sets the sign bit of state before re-entering the fragment
        // method.
        this.state |= Integer.MIN_VALUE;
        return this.fragment.loadSearchResults(null, this);
    }
}
