/*
 * Describes a lazy filtered view of a sequence, and FilteringIterator does the matching during
 * iteration.
 */
package sequences.util;

import kotlin.sequences.Sequence;

import app.functions.Callback1;
import app.sync.CommonLambdas;

import java.util.Iterator;

/**
 * A sequence of the elements of [source] for which [predicate] returns [sendWhen].
 */
public final class FilterSequence implements Sequence {

    public final Sequence source;
    public final boolean sendWhen;
    public final Callback1 predicate;

    /**
     * The only constructor fixes sendWhen to false, so an item is kept when
     * CommonLambdas.IS_NULL_CHECK returns false for it.
     */
    public FilterSequence(TransformSequence source) {
        Callback1 nullCheck = CommonLambdas.IS_NULL_CHECK;
        this.source = source;
        this.sendWhen = false;
        this.predicate = nullCheck;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
