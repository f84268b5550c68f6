package R2;

import java.util.Collections;
import java.util.List;

/**
 * Kotlin's shared empty list under another name.
 */
public final class p_2 {

    public static final List i = Collections.emptyList();

    private p_2() {
    }
}
