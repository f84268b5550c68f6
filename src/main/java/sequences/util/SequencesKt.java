package sequences.util;

import kotlin.sequences.Sequence;

import app.functions.Callback1;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequencesKt extends GenerateSequenceKt {

    /**
     * Returns a list containing all elements of this sequence.
     */
    public static final List toList(Sequence $this$toList) {
        Iterator iterator = $this$toList.iterator();
        // Empty and single-element sequences return early; only two or more elements build a new
        // ArrayList.
        if (!iterator.hasNext()) {
            return Collections.EMPTY_LIST;
        }
        // The first element is read before the loop; for a, b, c the loop adds a, then b, then c,
        // then returns.
        Object element = iterator.next();
        if (!iterator.hasNext()) {
            return app.common.Intrinsics.listOf(element);
        }
        ArrayList list = new ArrayList<>();
        while (true) {
            list.add(element);
            if (!iterator.hasNext()) {
                return list;
            }
            element = iterator.next();
        }
    }

    /**
     * Returns the first element of the filter sequence, or `null` if it has none.
     */
    public static final Object firstOrNull(FilterSequence $this$firstOrNull) {
        FilteringIterator iterator = new FilteringIterator($this$firstOrNull);
        // A first match that is itself null gives the same null as no match.
        return iterator.hasNext() ? iterator.next() : null;
    }

    /**
     * Returns a sequence of the results of [transform] applied to each element of the original sequence,
     * filtered through a FilterSequence.
     */
    public static final FilterSequence transform(Sequence $this$transform, Callback1 transform) {
        // The result drops every transformed value for which the fixed predicate of FilterSequence
        // returns true.
        app.common.Intrinsics.checkNotNullParameter(transform, "transform");
        TransformSequence transformed = new TransformSequence($this$transform, transform);
        return new FilterSequence(transformed);
    }
}
