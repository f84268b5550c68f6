/*
 * Runs one MainActivity action chosen by the number given to the constructor. Most actions either
 * call one activity method or show a new screen through replaceFragment, titled from a string
 * resource. Action 7 starts two 90-day sync requests behind the activity's overlay. Action 12
 * posts a new instance with action 2, so the two cases depend on each other's numbering. Any
 * unlisted number either starts an order sync or shows the logout dialog, depending on the saved
 * order ids.
 */
package app.sync;

import android.os.Handler;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.norlevio.enlightmobile.networking.Services;
import com.norlevio.enlightmobile.networking.retrofit.RetrofitConflicts;
import com.norlevio.enlightmobile.networking.retrofit.RetrofitOrders;
import com.norlevio.enlightmobile.postLogin.activity.MainActivity;
import com.zebra.adc.decoder.Barcode2DSoftCommon;

import app.seltero.ChatSupportFragment;
import app.seltero.ContactSupportFragment;
import app.seltero.SettingsFragment;
import app.seltero.TutorialMenuFragment;
import app.animals.batch.AppHelpers;
import app.common.Intrinsics;
import app.customers.sync.DashboardFragment;
import app.dialog2.AppHelper;
import app.functions.Callback1;

public final class MenuAction implements Runnable {
    public final int action; // Какой action
    public final MainActivity activity; // Ссылка на MainActivity

    // Конструктор
    public MenuAction(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.action;
        MainActivity activity = this.activity;
        // Several numbers share behaviour: 0 and 5 both call checkMasterDataOnResume, 3 and 8 both
        // call checkMasterDataLoaded, and 6 and 9 both open the dashboard.
        switch (action) {
            case 0: {
                int baseValue = MainActivity.baseValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.checkMasterDataOnResume();
                return;
            }
            case 1: {
                int baseValue = MainActivity.baseValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.loadMasterDataIfReady();
                return;
            }
            case 2: {
                int baseValue = MainActivity.baseValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TutorialMenuFragment tutorialMenuFragment = new TutorialMenuFragment();
                String title = activity.getResources().getString(2131886871);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                // Case 12 reaches this screen by posting a new MenuAction with action 2, so
                // renumbering this case changes what case 12 shows.
                activity.replaceFragment(tutorialMenuFragment, title);
                return;
            }
            case 3: {
                int baseValue = MainActivity.baseValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.checkMasterDataLoaded();
                return;
            }
            case 4: {
                int baseValue = MainActivity.baseValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.forceRefreshIfReady();
                return;
            }
            case 5: {
                int baseValue = MainActivity.baseValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.checkMasterDataOnResume();
                return;
            }
            case 6: {
                int baseValue = MainActivity.baseValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DashboardFragment dashboardFragment = new DashboardFragment();
                String title = activity.getResources().getString(2131886877); // Тайтл экрана
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                activity.replaceFragment(dashboardFragment, title);
                return;
            }
            case 7: {
                int baseValue = MainActivity.baseValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Services.Companion companion = Services.Companion;
                RetrofitOrders.EndPoint ordersApiEndPoint = companion.getInstance().getEndpoints().getOrdersApiEndPoint(); // endpoint
                View toolBarImageView = activity.syncOverlay;
                // checkNotNull throws if the activity has no syncOverlay yet, which happens before
                // either request is sent.
                Intrinsics.checkNotNull(toolBarImageView);
                toolBarImageView.setVisibility(View.VISIBLE);
                activity.blockTouches();
                // enqueue returns at once, so the orders and conflicts requests run at the same
                // time; tag 2 marks the orders callback, and tag 1 marks the conflicts callback.
                ordersApiEndPoint.getOrdersByPastDays(90).enqueue(new OrderSyncCallback(activity, 2)); // запрос с помощью retrofit
                RetrofitConflicts.EndPoint conflictsApiEndPoint = companion.getInstance().getEndpoints().getConflictsApiEndPoint();
                View syncOverlay = activity.syncOverlay;
                Intrinsics.checkNotNull(syncOverlay);
                // The overlay is shown and touches are blocked a second time for the conflicts
                // request, so each request has the overlay up when it is queued.
                syncOverlay.setVisibility(View.VISIBLE);
                activity.blockTouches();
                conflictsApiEndPoint.getSelteRoByPastDays(90).enqueue(new OrderSyncCallback(activity, 1)); // запрос с помощью retrofit
                return;
            }
            case 8: {
                int baseValue = MainActivity.baseValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.checkMasterDataLoaded();
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DashboardFragment dashboardFragment = new DashboardFragment();
                String title = activity.getResources().getString(2131886877); // Тайтл экрана
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                int baseValue = MainActivity.baseValue;
                activity.replaceFragment(dashboardFragment, title);
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SettingsFragment settingsFragment = new SettingsFragment();
                String title = activity.getResources().getString(2131886899); // Тайтл экрана
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                int baseValue = MainActivity.baseValue;
                activity.replaceFragment(settingsFragment, title);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ChatSupportFragment chatSupportFragment = new ChatSupportFragment();
                String title = activity.getResources().getString(2131886890); // Тайтл экрана
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                int baseValue = MainActivity.baseValue;
                activity.replaceFragment(chatSupportFragment, title);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The tutorial menu opens only when the scanner has no decoder; otherwise a toast
                // from a string resource is shown and the drawer stays as it is.
                if(Barcode2DSoftCommon.getInstance().getDecoder() == null) {
                    int baseValue = MainActivity.baseValue;
                    DrawerLayout drawerLayout = activity.drawerLayout;
                    Intrinsics.checkNotNull(drawerLayout);
                    drawerLayout.closeDrawers();
                    // new Handler() binds to the current thread's Looper, so this action must run
                    // on a thread that has one; the tutorial screen appears 300 ms after
                    // closeDrawers is called.
                    new Handler().postDelayed(new MenuAction(activity, 2), 300L);
                } else {
                    String title = activity.getResources().getString(2131886530);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    AppHelpers.showToast(activity, title);
                }
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ContactSupportFragment contactSupportFragment = new ContactSupportFragment();
                String title = activity.getResources().getString(2131886874); // Тайтл экрана
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                int baseValue = MainActivity.baseValue;
                activity.replaceFragment(contactSupportFragment, title);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int baseValue = MainActivity.baseValue;
                // Both ids default to "0" when the stored key is missing, so a missing key counts
                // as no pending order.
                String orderId = AppHelper.getStringPrefFromMainActivity(activity, "order", 0, "getSharedPreferences(...)", "OrderId", "0");
                String orderBeefId = AppHelper.getStringPrefFromMainActivity(activity, "orderBeef", 0, "getSharedPreferences(...)", "OrderIdBeef", "0");
                // One non-"0" id goes to AnimalSyncAsync, tagged 2 for the order id or 3 for the
                // beef order id. Two non-"0" ids go to CustomerDeleteAsync together.
                if (!Intrinsics.areEqual(orderId, "0") || !Intrinsics.areEqual(orderBeefId, "0")) {
                    Callback1 callback;
                    // Inside this branch at least one id is not "0"; for example, orderId "7" with
                    // orderBeefId "9" skips to CustomerDeleteAsync("7", "9", ...), while orderId
                    // "0" with orderBeefId "9" gives AnimalSyncAsync("9", ..., 3).
                    if (Intrinsics.areEqual(orderId, "0") || Intrinsics.areEqual(orderBeefId, "0")){
                        callback = !Intrinsics.areEqual(orderId, "0") ? new AnimalSyncAsync(orderId, activity, activity, 2) : new AnimalSyncAsync(orderBeefId, activity, activity, 3);
                    }
                    else{
                        callback = new CustomerDeleteAsync(orderId, orderBeefId, activity, activity, 1);
                    }
                    // The chosen callback and the activity are handed to
                    // Intrinsics.runWithCallback, and the logout dialog is not shown on this path.
                    Intrinsics.runWithCallback(activity, callback);
                    return;
                }
                // Reached only when both stored ids are "0" or missing.
                activity.showLogoutDialog();
                return;
            }
        }
    }
}
