/*
 * A shared sequence with no elements: its iterator never yields, and drop returns the same
 * instance because dropping from nothing leaves nothing.
 */
package sequences.util;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class EmptySequence implements Sequence, DroppableSequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public Iterator iterator() {
        return java.util.Collections.emptyIterator();
    }

    @Override
    public Sequence drop(int n) {
        return EMPTY;
    }
}
