package Q2;

import kotlin.Unit;

/**
 * Kotlin's Unit under another name: {@code a} is the one Unit value.
 */
public final class k_2 {

    public static final Unit a = Unit.INSTANCE;

    private k_2() {
    }
}
