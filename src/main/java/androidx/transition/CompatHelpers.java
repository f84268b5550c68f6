/*
 * Static wrappers that each forward one call to a platform API with fixed or passed-through
 * arguments: saving styled attribute data on a ViewPager2, enabling TLS session tickets on an SSL
 * socket, and binding a service with flags and an executor. They share no state.
 */
package androidx.transition;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class CompatHelpers {
    public static void saveStyleableAttributes(ViewPager2 pager, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray) {
        // Both trailing zeros are passed as the default style attribute and default style
        // resource, so only the supplied attributes and typed array are recorded.
        pager.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, 0, 0);
    }

    public static void enableSessionTickets(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    public static boolean bindServiceWithFlags(Context context, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        // The executor runs the ServiceConnection callbacks, and the platform's boolean result is
        // returned unchanged.
        return context.bindService(intent, flags, executor, serviceConnection);
    }
}
