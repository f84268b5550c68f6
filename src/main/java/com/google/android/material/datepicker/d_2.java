/*
 * A static bridge to CalendarItemStyle.create that returns Object, so callers outside the package
 * never name the style type.
 */
package com.google.android.material.datepicker;

import android.content.Context;

/**
 * Reads one calendar item style of the material date picker (its style class is package-private).
 */
public final class d_2 {

    private d_2() {
    }

    /**
     * The parameters are in the opposite order to create's: the style resource id comes first
     * here.
     */
    public static Object a(int styleResId, Context context) {
        return CalendarItemStyle.create(context, styleResId);
    }
}
