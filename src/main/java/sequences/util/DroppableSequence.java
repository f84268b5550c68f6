/*
 * Declares drop(n), which every implementer answers by returning another Kotlin Sequence object.
 */
package sequences.util;

import kotlin.sequences.Sequence;

/**
 * A sequence that can drop its first elements by giving a new sequence (Kotlin's drop/take
 * sequences), as TakeSequence and EmptySequence implement it.
 */
public interface DroppableSequence {
    Sequence drop(int n);
}
