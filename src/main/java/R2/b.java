/*
 * Counts left down from the sequence's count, one per next, and reports more elements only while
 * left is positive and the source still has one.
 */
package R2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import sequences.util.TakeSequence;

/**
 * The iterator of a TakeSequence: at most count elements of its source.
 */
public final class b implements Iterator {
    public int left;
    public final Iterator iterator;

    public b(TakeSequence sequence) {
        left = sequence.count;
        iterator = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return left > 0 && iterator.hasNext();
    }

    @Override
    public Object next() {
        // Only left is checked here, so an exhausted source with left remaining throws from its
        // own next.
        if (left == 0) {
            throw new NoSuchElementException();
        }
        left--;
        return iterator.next();
    }
}
