/*
 * Computes each item lazily, only when hasNext or next asks for it, and keeps it in nextItem until
 * next hands it out.
 */
package sequences.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator of a generated TransformSequence (kind 0): the seed first, then step applied to
 * the item before, until an item is null.
 */
public final class ConfirmNeutralListener implements Iterator {
    public final TransformSequence owner;
    /** -2 = not started, -1 = next item not computed yet, 0 = done, 1 = nextItem holds the next */
    public int state = -2;
    public Object nextItem;

    public ConfirmNeutralListener(TransformSequence owner) {
        this.owner = owner;
    }

    private void computeNext() {
        // The first item comes from the source function, and each later one from step applied to
        // the previous item. For example, seed 3 with a step returning x-1, or null when x is 1,
        // yields 3, 2, 1.
        nextItem = state == -2 ? ((kotlin.jvm.functions.Function0) owner.source).invoke() : owner.step.invoke(nextItem);
        // A null item ends the sequence for good. State 0 is never left, so step is not called
        // again.
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            computeNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (state < 0) {
            computeNext();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        // Resetting to -1 makes the following hasNext or next compute the next item from this one.
        // Calling hasNext again and again does not advance the sequence.
        state = -1;
        return result;
    }
}
