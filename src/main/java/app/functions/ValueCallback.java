package app.functions;

import kotlin.Function;

/**
 * Adds no members of its own; it only narrows Kotlin's Function type.
 */
public interface ValueCallback extends Function {
}
