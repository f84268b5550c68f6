/*
 * Holds one id, 0, which notifyPropertyChanged uses to signal every property.
 */
package androidx.databinding.library.baseAdapters;

/**
 * The binding-variable ids that the data binding compiler generates for the app; the bindings of
 * this project observe only whole-object changes (_all).
 */
public class BR {
    public static final int _all = 0;
}
