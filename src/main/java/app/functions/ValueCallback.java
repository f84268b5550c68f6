package app.functions;

import app.core.kotlin.FunctionDelegate;

/**
 * Adds no members of its own; it only narrows the FunctionDelegate type.
 */
public interface ValueCallback extends FunctionDelegate {
}
