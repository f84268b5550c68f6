/*
 * Wraps a Throwable as a serializable value whose equality, hash and text all delegate to that
 * throwable, so two wrappers match when CommonUtils.areEqual holds for their exceptions and a
 * non-wrapper never matches.
 */
package app.core.kotlin;

import app.common.CommonUtils;

import java.io.Serializable;

public final class FailureResult implements Serializable {

    public final Throwable exception;

    public FailureResult(Throwable exception) {
        CommonUtils.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    public final boolean equals(Object other) {
        return (other instanceof FailureResult) && CommonUtils.areEqual(this.exception, ((FailureResult) other).exception);
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Failure(" + this.exception + ')';
    }

}
