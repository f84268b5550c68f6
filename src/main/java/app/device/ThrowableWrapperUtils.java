package app.device;

import kotlin.Result;

import java.io.Serializable;

public abstract class ThrowableWrapperUtils implements Serializable {
    /**
     * Returns null for null or for any object that is not a failed kotlin.Result. Otherwise it returns
     * that failure's exception field.
     */
    public static final Throwable extractThrowable(Object obj) {
        if (!(obj instanceof Result.Failure)) {
            obj = null;
        }
        Result.Failure wrapper = (Result.Failure) obj;
        return wrapper != null ? wrapper.exception : null;
    }
}
