/*
 * Walks its owner's source iterator lazily, skipping items whose predicate result differs from
 * sendWhen. It caches one match ahead, so hasNext can be asked repeatedly without consuming more
 * items.
 */
package sequences.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator {
    public final FilterSequence owner;

    /** -1 = next item not computed yet, 0 = no more items, 1 = nextItem holds the next match */
    public int state;
    public final Iterator iterator;
    public Object nextItem;

    public FilteringIterator(FilterSequence owner) {
        this.owner = owner;
        this.iterator = owner.source.iterator();
        this.state = -1;
    }

    /**
     * Example: the source yields 1, 2, 3 and only 2 matches; the first call consumes 1 and 2,
     * stores 2 and sets state 1; after next, the following call consumes 3 and sets state 0.
     */
    public final void computeNext() {
        int nextState;
        while (true) {
            if (!this.iterator.hasNext()) {
                nextState = 0;
                break;
            }

            Object item = this.iterator.next();
            FilterSequence filter = this.owner;
            // Each source item is tested once, and the predicate result is cast to Boolean and
            // unboxed.
            if (((Boolean) filter.predicate.invoke(item)).booleanValue() == filter.sendWhen) {
                this.nextItem = item;
                nextState = 1;
                break;
            }
        }
        this.state = nextState;
    }

    @Override
    public boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public Object next() {
        if (this.state == -1) {
            this.computeNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        } else {
            Object result = this.nextItem;
            // Drops the cached reference and resets state, so the next call looks ahead again.
            this.nextItem = null;
            this.state = -1;
            return result;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
