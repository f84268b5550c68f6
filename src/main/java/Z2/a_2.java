/*
 * SDK_INT is read once, when the class is first loaded, and kept boxed in a public constant.
 */
package Z2;

import android.os.Build;

/**
 * The Android SDK version the app runs on, as Kotlin's platform implementations read it to
 * choose a random source.
 */
public final class a_2 {
    public static final Integer a = Build.VERSION.SDK_INT;

    private a_2() {
    }
}
