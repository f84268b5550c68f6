/*
 * Broadcast receiver that, on each broadcast, looks up the system connectivity service and checks
 * whether an active network is connected or connecting.
 */
package com.norlevio.enlightmobile.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;

import kotlinx.coroutines.scheduling.AppContainerProvider;

public class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final RoomSingleton roomSingleton = ApplicationClass.roomSingleton;
        // The service is fetched through AppContainerProvider's context rather than the context
        // passed into onReceive.
        final ConnectivityManager cm = (ConnectivityManager) AppContainerProvider.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // The connection state is queried but not acted upon.
        if (cm.getActiveNetworkInfo() != null) {
            cm.getActiveNetworkInfo().isConnectedOrConnecting();
        }
    }
}
