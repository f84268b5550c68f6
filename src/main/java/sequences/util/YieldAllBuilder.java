/*
 * Three public mutable fields and no methods of its own: an iterator, an int state and a
 * Continuation, all read and written directly by whoever holds the builder.
 */
package sequences.util;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

/**
 * The builder that SequenceYieldAll suspends on: it keeps the iterator being yielded from, its
 * state and the continuation to resume.
 */
public class YieldAllBuilder extends SequenceYieldAll {
    public Iterator iterator;
    public int _state;
    public Continuation _continuation;
}
