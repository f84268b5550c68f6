/*
 * Looks up SharedPreferences.Editor.apply by reflection once, at class load; applyMethod is null
 * when that lookup finds no such method.
 */
package app.device;

import android.content.SharedPreferences;

import java.lang.reflect.Method;

public abstract class EditorApplyReflection {
    public static final Method applyMethod;

    static {
        Method method;
        try {
            method = SharedPreferences.Editor.class.getMethod("apply");
        } catch (NoSuchMethodException e) {
            method = null;
        }
        applyMethod = method;
    }
}
