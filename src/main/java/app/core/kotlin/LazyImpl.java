/*
 * Computes a value on first request from an initializer, with ScannerApi.placeholderM marking the
 * not-yet-computed state for both getValue and toString.
 */
package app.core.kotlin;

import app.common.CommonUtils;
import app.functions.InitializerFunction;
import util.ScannerApi;

import java.io.Serializable;

public final class LazyImpl implements ValueHolder, Serializable {

    public InitializerFunction initializer;
    public volatile Object value = ScannerApi.placeholderM;
    public final Object lock;

    public LazyImpl(InitializerFunction initializer) {
        this.initializer = initializer;
        this.lock = this;
    }

    /**
     * The volatile field is read once without a lock; only while it still holds the marker does
     * the code lock and re-read, so callers racing on first access run the initializer one at a
     * time and later ones reuse its result. If invoke throws, the marker and the initializer both
     * stay, and the next call retries.
     */
    public final Object getValue() {
        Object obj;
        Object obj2 = this.value;
        ScannerApi scannerApi = ScannerApi.placeholderM;
        if (obj2 != scannerApi) {
            return obj2;
        }
        synchronized (this.lock) {
            obj = this.value;
            if (obj == scannerApi) {
                InitializerFunction initializerFunction = this.initializer;
                CommonUtils.checkNotNull(initializerFunction);
                Object invoke = initializerFunction.invoke();
                this.value = invoke;
                this.initializer = null;
                obj = invoke;
            }
        }
        return obj;
    }

    public final String toString() {
        return this.value != ScannerApi.placeholderM ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

}
