/*
 * Builds a sequence from a seed and a step function and returns the shared empty sequence for a
 * null seed; otherwise a kind-0 TransformSequence wraps the seed in a CertificateChainSupplier.
 */
package sequences.util;

import kotlin.sequences.Sequence;

import app.addanimal.CertificateChainSupplier;
import app.functions.Callback1;

public abstract class GenerateSequenceKt extends app.common.Intrinsics {
    public static final Sequence generateSequence(Callback1 nextFunction, Object seed) {
        app.common.Intrinsics.checkNotNullParameter(nextFunction, "nextFunction");
        return seed == null ? EmptySequence.EMPTY : new TransformSequence(new CertificateChainSupplier(seed, 1), nextFunction);
    }
}
