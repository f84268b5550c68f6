package R2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Kotlin's collection helpers under another name.
 */
public final class n_2 {

    private n_2() {
    }

    /**
     * Joins the elements' strings with the separator between the prefix and postfix; a null
     * prefix or postfix is left out and a null separator stands for ", ". The truncation text
     * and the flags of the mask are not used: every element is joined.
     */
    public static String R0(Iterable<?> elements, CharSequence separator, CharSequence prefix,
                            CharSequence postfix, CharSequence truncated, int mask) {
        StringBuilder out = new StringBuilder();
        if (prefix != null) {
            out.append(prefix);
        }
        int count = 0;
        for (Object element : elements) {
            if (count++ > 0) {
                out.append(separator == null ? ", " : separator);
            }
            out.append(element);
        }
        if (postfix != null) {
            out.append(postfix);
        }
        return out.toString();
    }

    // The elements in both, in the first one's order, without repeats.
    public static <T> Set<T> S0(Iterable<T> first, Iterable<? extends T> second) {
        Set<T> result = new LinkedHashSet<>();
        for (T element : first) {
            result.add(element);
        }
        Set<T> other = new LinkedHashSet<>();
        for (T element : second) {
            other.add(element);
        }
        result.retainAll(other);
        return result;
    }

    // Adds every element to the destination and returns it.
    public static <T, C extends Collection<? super T>> C U0(Iterable<T> elements, C destination) {
        for (T element : elements) {
            destination.add(element);
        }
        return destination;
    }

    public static <T> List<T> V0(Iterable<T> elements) {
        List<T> list = new ArrayList<>();
        for (T element : elements) {
            list.add(element);
        }
        return list;
    }
}
