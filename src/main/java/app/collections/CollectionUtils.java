/*
 * Static helpers over Java collections, most of them delegating to Kotlin's standard library; the
 * class cannot be instantiated. Several pairs of methods do the same work under two names.
 * sortList and sortAnimals, like reorder, only reverse the list.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import R2.n_2;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection helpers as the code calls them.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * A Collection answers through its own contains. Any other Iterable is scanned in order with a
     * null-safe equals, stopping at the first match; for example, searching [a, null] for null
     * returns true at the second element.
     */
    public static boolean contains(Iterable<?> elements, Object element) {
        if (elements instanceof Collection) {
            return ((Collection<?>) elements).contains(element);
        }
        for (Object each : elements) {
            if (each == null ? element == null : each.equals(element)) {
                return true;
            }
        }
        return false;
    }

    // Adds every element to the destination and returns it.
    public static <T, C extends Collection<? super T>> C toCollection(Iterable<T> elements, C destination) {
        return CollectionsKt.toCollection(elements, destination);
    }

    public static <T, C extends Collection<? super T>> C addAllTo(Iterable<T> elements, C destination) {
        return CollectionsKt.toCollection(elements, destination);
    }

    public static String joinToString(Iterable<?> elements, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, CharSequence truncated, int mask) {
        return n_2.R0(elements, separator, prefix, postfix, truncated, mask);
    }

    public static <T> List<T> copyToList(Collection<T> elements) {
        return new ArrayList<>(elements);
    }

    public static <T> List<T> copyList(Collection<T> elements) {
        return new ArrayList<>(elements);
    }

    // A new list in the comparator's order.
    public static <T> List<T> sortedByKey(Iterable<T> elements, Comparator<? super T> comparator) {
        // Copied into a fresh mutable list first, so the input is untouched. Collections.sort is
        // stable, so elements that are equal under the comparator keep their input order.
        List<T> list = CollectionsKt.toMutableList(elements);
        Collections.sort(list, comparator);
        return list;
    }

    // The list's order turned around, in place: the last loaded comes first.
    public static void reorder(List<?> list) {
        Collections.reverse(list);
    }

    public static void sortList(List<?> list) {
        reorder(list);
    }

    public static void sortAnimals(List<?> list) {
        reorder(list);
    }

    /**
     * The array is copied before wrapping, so later writes to the array do not show in the list.
     * Writing through the list throws UnsupportedOperationException.
     */
    public static <T> List<T> immutableListOf(T[] elements) {
        return Collections.unmodifiableList(new ArrayList<>(Arrays.asList(elements)));
    }

    public static <T> List<T> toImmutableList(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
