/*
 * Adapts an InvokeBlock to Callable so it can be submitted to an executor; call returns whatever
 * the block's invoke returns.
 */
package app.threading;

import java.util.concurrent.Callable;

import app.functions.Invokable;
import app.lambdas.InvokeBlock;

public final class InvokeCallable implements Callable {

    public final Invokable block;

    public InvokeCallable(InvokeBlock block) {
        this.block = block;
    }

    @Override
    public final Object call() {
        return block.invoke();
    }
}
