/*
 * A sequence built either from a seed supplier with a step function or from a source sequence with
 * a per-item transformer; kind picks the case, and iterator returns the matching iterator.
 */
package sequences.util;

import kotlin.sequences.Sequence;

import app.functions.Callback0;
import app.functions.Callback1;

import java.util.Iterator;

public final class TransformSequence implements Sequence {
    /** 0 for a seed with a step function, 1 for a source sequence with a transformer. */
    public final int kind;
    /**
     * Holds a Callback0 for kind 0 and a Sequence for kind 1, and TransformingIterator casts it to
     * Sequence, so it needs kind 1.
     */
    public final Object source;
    public final Callback1 step;

    public TransformSequence(Callback0 seed, Callback1 step) {
        this.kind = 0;
        app.common.Intrinsics.checkNotNullParameter(step, "getNextValue");
        source = seed;
        this.step = step;
    }

    public TransformSequence(Sequence sequence, Callback1 transformer) {
        this.kind = 1;
        app.common.Intrinsics.checkNotNullParameter(transformer, "transformer");
        source = sequence;
        step = transformer;
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new ConfirmNeutralListener(this);
            default:
                return new TransformingIterator(this);
        }
    }
}
