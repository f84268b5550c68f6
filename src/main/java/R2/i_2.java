package R2;

import java.util.Arrays;
import java.util.List;

/**
 * Kotlin's array helpers under another name.
 */
public final class i_2 {

    private i_2() {
    }

    // A list view of the array.
    public static <T> List<T> C0(T[] elements) {
        return Arrays.asList(elements);
    }
}
