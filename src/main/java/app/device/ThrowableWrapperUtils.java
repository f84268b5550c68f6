package app.device;

import result.ThrowableWrapper;

import java.io.Serializable;

public abstract class ThrowableWrapperUtils implements Serializable {
    /**
     * Returns null for null or for any object that is not a ThrowableWrapper. Otherwise it returns
     * that wrapper's throwable field.
     */
    public static final Throwable extractThrowable(Object obj) {
        if (!(obj instanceof ThrowableWrapper)) {
            obj = null;
        }
        ThrowableWrapper wrapper = (ThrowableWrapper) obj;
        return wrapper != null ? wrapper.throwable : null;
    }
}
