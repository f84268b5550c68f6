/*
 * Builds an OkHttp AndroidSocketAdapter for the socket class given as the first constructor
 * argument.
 */
package net.ralmero.platform;

import okhttp3.internal.platform.android.AndroidSocketAdapter;

public final class ConscryptSocketPlatform extends AndroidSocketAdapter
{
    public ConscryptSocketPlatform(final Class<?> conscryptClass, final Class<?> socketFactoryClass, final Class<?> parametersClass) throws NoSuchMethodException {
        super((Class)conscryptClass);
    }
}
