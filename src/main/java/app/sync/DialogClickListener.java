/*
 * Turns a dialog click into one of four follow-ups, picked by mode, and each works on its own
 * owner, argument and payload. Mode 0 clears a local-keep flag in preferences and syncs customer
 * lists. Modes 1 and 2 launch an OrderRefreshAction in the settings fragment's scope, to set a new
 * provider or apply a delete map. Any other mode launches a SyncAction for a breed in the order
 * fragment's scope. Modes 0, 2 and the default dismiss the dialog themselves after starting their
 * work.
 */
package app.sync;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.seltero.OrderRefreshAction;
import app.seltero.SettingsFragment;
import app.common.Intrinsics;
import app.dairy.callbacks.OrderFragment;

import com.norlevio.enlightmobile.postLogin.activity.MainActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class DialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object argument;
    public final Serializable payload;

    /**
     * This constructor fixes mode 2, so the delete map becomes the payload and the provider id the
     * argument.
     */
    public DialogClickListener(SettingsFragment settingsFragment, HashMap hashMap, String str) {
        this.mode = 2;
        this.owner = settingsFragment;
        this.payload = hashMap;
        this.argument = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object payload = this.payload;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (this.mode) {
            case 0: {
                MainActivity mainActivity = (MainActivity) owner;
                ArrayList arrayList = (ArrayList) argument;
                HashMap hashMap = (HashMap) payload;
                int baseValue = MainActivity.baseValue;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$matchingLists");
                Intrinsics.checkNotNullParameter(hashMap, "$mapListAnimals");
                // Storing isLocal as 0 before the sync starts means the sync and later reads see
                // lists as not kept locally.
                SharedPreferences.Editor edit = mainActivity.getSharedPreferences("isKeepLocal", 0).edit();
                edit.putInt("isLocal", 0);
                edit.apply();
                edit.commit();
                // Dismissal comes after the sync call, so the dialog is still showing while
                // syncCustomerLists runs its synchronous part.
                mainActivity.syncCustomerLists(arrayList, hashMap);
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                FragmentActivity fragmentActivity = (FragmentActivity) owner;
                int defaultValue = SettingsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragmentActivity, "$activity");
                SettingsFragment settingsFragment = (SettingsFragment) argument;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                String providerId = (String) payload;
                Intrinsics.checkNotNullParameter(providerId, "$providerId");
                // A missing order id reads as "0", which means no order.
                String orderId = fragmentActivity.getSharedPreferences("orderBeef", 0).getString("OrderIdBeef", "0");
                Intrinsics.checkNotNull(orderId);
                boolean noOrder = Intrinsics.areEqual(orderId, "0");
                // The provider id is stored on the fragment before the refresh is launched, so the
                // refresh sees the new provider.
                settingsFragment.setProviderId(providerId);
                // Checks the order's animals against the new provider (OrderRefreshAction mode 1).
                Intrinsics.launchInScope(settingsFragment, new OrderRefreshAction(settingsFragment, providerId, new HashMap()));
                return;
            }
            case 2: {
                SettingsFragment settingsFragment = (SettingsFragment) owner;
                HashMap deleteMap = (HashMap) payload;
                String providerID = (String) argument;
                int defaultValue = SettingsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(deleteMap, "$deleteMap");
                Intrinsics.checkNotNullParameter(providerID, "$providerID");
                // This OrderRefreshAction constructor takes the map first, unlike mode 1, which
                // takes the fragment first and passes an empty map.
                Intrinsics.launchInScope(settingsFragment, new OrderRefreshAction(deleteMap, settingsFragment, providerID));
                dialogInterface.dismiss();
                return;
            }
            default: {
                OrderFragment orderFragment = (OrderFragment) owner;
                FragmentActivity fragmentActivity = (FragmentActivity) argument;
                String breedId = (String) payload;
                int defaultValue = OrderFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(orderFragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentActivity, "$activity");
                Intrinsics.checkNotNullParameter(breedId, "$breedId");
                // 15 selects the SyncAction variant that works on the given breed id.
                Intrinsics.launchInScope(orderFragment, new SyncAction(fragmentActivity, orderFragment, 15, breedId));
                dialogInterface.dismiss();
                return;
            }
        }
    }

    /**
     * The casts in onClick require mode 0: MainActivity, ArrayList, HashMap; mode 1:
     * FragmentActivity, SettingsFragment, String; other modes: OrderFragment, FragmentActivity,
     * String. Any other pairing throws ClassCastException.
     */
    public DialogClickListener(Object obj, Object obj2, Serializable serializable, int i) {
        this.mode = i;
        this.owner = obj;
        this.argument = obj2;
        this.payload = serializable;
    }
}
