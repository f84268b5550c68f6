package app.functions;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's one-argument function type under another name.
 */
public interface Callback1 extends Function1<Object, Object> {
}
