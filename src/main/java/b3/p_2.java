package b3;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's two-argument function type under another name.
 */
public interface p_2 extends Function2<Object, Object, Object> {
}
