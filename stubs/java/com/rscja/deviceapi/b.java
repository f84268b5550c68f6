package com.rscja.deviceapi;

import android.content.Context;

// A plain stand-in for the handheld's scanner power control (used below API 24 only): it switches
// nothing.
public class b {
    private static b instance;

    public static synchronized b e() {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }

    public void d() {
    }

    public void f() {
    }

    public void i(Context context) {
    }
}
