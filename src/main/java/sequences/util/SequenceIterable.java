package sequences.util;

import java.util.Iterator;

public final class SequenceIterable<T> implements Iterable<T> {
    public final Sequence sequence;

    public SequenceIterable(h3.c_2 sequence) {
        super();
        this.sequence = sequence;
    }

    @Override
    public Iterator<T> iterator() {
        // Each call asks the sequence for a new iterator.
        return sequence.iterator();
    }
}
