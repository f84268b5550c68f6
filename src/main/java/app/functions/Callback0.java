package app.functions;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's function type without arguments under another name.
 */
public interface Callback0 extends Function0<Object> {
}
