/*
 * Adapts a Sequence to Iterable so it can drive a for-each loop; each iterator call delegates to
 * the sequence's own iterator.
 */
package sequences.util;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class SequenceIterable<T> implements Iterable<T> {
    public final Sequence sequence;

    public SequenceIterable(Sequence sequence) {
        super();
        this.sequence = sequence;
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
