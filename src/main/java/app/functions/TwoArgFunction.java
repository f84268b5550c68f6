package app.functions;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's two-argument function type under another name.
 */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
