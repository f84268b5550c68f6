package R2;

import java.util.Collections;
import java.util.Map;

/**
 * Kotlin's shared empty map under another name.
 */
public final class q_2 {

    public static final Map i = Collections.emptyMap();

    private q_2() {
    }
}
