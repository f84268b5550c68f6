package sequences.util;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class TakeSequence implements Sequence, DroppableSequence {

    /** The underlying sequence. */
    public final Sequence source;

    /** Non-negative count applied to [source]. */
    public final int count;

    public TakeSequence(Sequence sequence, int count) {
        app.common.Intrinsics.checkNotNullParameter(sequence, "sequence");
        source = sequence;
        this.count = count;
        // A negative count throws, e.g. "count must be non-negative, but was -1."
        if (count < 0) {
            String m = "count must be non-negative, but was " + count + '.';
            throw new IllegalArgumentException(m.toString());
        }
    }

    @Override
    public Iterator iterator() {
        return new R2.b(this);
    }

    /** Adds n to the count; when the sum overflows, wraps this sequence instead. */
    @Override
    public Sequence drop(int n) {
        // Count 3 and n 2 give count 5 on the same source. Count Integer.MAX_VALUE and n 1 wrap
        // negative, so this sequence is wrapped with n instead.
        int newCount = count + n;
        return newCount < 0 ? new TakeSequence(this, n) : new TakeSequence(source, newCount);
    }
}
