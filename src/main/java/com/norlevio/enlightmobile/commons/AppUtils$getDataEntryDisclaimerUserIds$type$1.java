/*
 * Gson TypeToken subclass capturing ArrayList<String>, so Gson can read JSON into a typed list of
 * strings.
 */
package com.norlevio.enlightmobile.commons;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * @see com.norlevio.enlightmobile.commons.AppUtils
 */
public final class AppUtils$getDataEntryDisclaimerUserIds$type$1 extends TypeToken<ArrayList<String>> {
    public AppUtils$getDataEntryDisclaimerUserIds$type$1() {
    }
}
