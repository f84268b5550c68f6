/*
 * Maps each item of the owner's source sequence through the owner's step callback, lazily: hasNext
 * only asks the source, and the callback runs once per next call, on that item alone.
 */
package sequences.util;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class TransformingIterator implements Iterator {
    public final TransformSequence owner;
    public final Iterator iterator;

    public TransformingIterator(TransformSequence owner) {
        this.owner = owner;
        this.iterator = ((Sequence) owner.source).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return owner.step.invoke(iterator.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
