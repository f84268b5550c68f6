package R2;

import java.util.Collections;
import java.util.Iterator;

/**
 * Kotlin's shared empty iterator under another name.
 */
public final class o_2 {

    public static final Iterator i = Collections.emptyIterator();

    private o_2() {
    }
}
