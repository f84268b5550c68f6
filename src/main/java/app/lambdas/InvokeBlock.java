package app.lambdas;

import app.functions.Invokable;

/**
 * A block without arguments that runs where a Callable is taken (see InvokeCallable).
 */
public interface InvokeBlock extends Invokable {
}
