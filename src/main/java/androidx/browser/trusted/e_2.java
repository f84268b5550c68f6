/*
 * Runs one deferred action chosen by an int code, applying it to a target object and one argument
 * that are stored as plain Objects and cast in run to the types that code expects. The actions
 * broadcast a scanned RFID, accept terms and clear the session after a dialog, finish a sync,
 * handle a scanned barcode, save a list association and its log before a form submit, insert a
 * login inside a Room transaction, or bulk-insert entities through another handler. All three
 * fields are final and set in the constructor, so every call to run repeats the same action on the
 * same objects.
 */
package androidx.browser.trusted;

import connection.RfidReader;

import connection.AppFlags;

import app.login.repo.LoginRepository;

import app.login.repo.LoginDao;

import app.common.Intrinsics;

import app.database.helper.ServiceLocator;

import app.animals.batch.AppHelpers;

import app.dairy.form.DairyAnimalFormFragment;

import kotlinx.coroutines.scheduling.i_2;

import app.session.SessionUtils;

import renvobex.ResponseHandler;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.RoomDatabase;

import com.google.android.gms.vision.barcode.Barcode;
import com.norlevio.enlightmobile.postLogin.activity.MainActivity;
import com.norlevio.enlightmobile.postLogin.activity.QRScannerActivity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity;
import com.norlevio.enlightmobile.rooms.usersData.login.LoginEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class e_2 implements Runnable {
    /**
     * The fields are i = action code, j = target and k = argument; the constructor takes them in
     * the order target, argument, code.
     */
    public final int i;
    public final Object j;
    public final Object k;

    public e_2(Object target, Object argument, int type) {
        this.i = type;
        this.j = target;
        this.k = argument;
    }

    @Override
    public final void run() {
        final int type = this.i;
        Object argument = this.k;
        Object target = this.j;

        // The type selects which deferred call runs on the target with the argument.
        switch (type) {
            case 9:
                // In every case, a target or argument of the wrong type for the code throws
                // ClassCastException at these casts, before any effect.
                final RfidReader animalSharedStatementRef = (RfidReader) target;
                final String rfid = (String) argument;

                int rfidDigits = RfidReader.rfidDigits;

                // getClass() dereferences the reader, so a null target throws NullPointerException
                // before anything is broadcast.
                animalSharedStatementRef.getClass();

                // Hyphens are removed before sending, so "12-34-56" goes out as "123456"; the log
                // line below strips them again from the original.
                String replace = rfid.replace("-", "");

                AppFlags sharedManagerRef = animalSharedStatementRef.sharedManager;
                sharedManagerRef.getClass();
                Intent intent = new Intent("SENDRFID");
                intent.putExtra("RFID", replace);
                // The broadcast stays inside this app's process and uses the context held by the
                // reader's sharedManager; receivers registered for "SENDRFID" read the digits from
                // the "RFID" extra.
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(sharedManagerRef.context);
                localBroadcastManager.sendBroadcast(intent);

                String toaster = "Scan Successfully RFID  " + rfid.replace("-", "");
                Log.e("RFID", toaster);
                break;
            case 10:
                final AlertDialog alertDialog = (AlertDialog) target;
                final MainActivity mainActivityRef = (MainActivity) argument;

                int baseValue = MainActivity.baseValue;

                Intrinsics.checkNotNullParameter(mainActivityRef, "this$0");

                // Nothing happens, not even the session clear, unless the dialog exists and is
                // still showing.
                if (alertDialog != null && alertDialog.isShowing()) {
                    // The dialog is dismissed before the terms call and the session clear.
                    alertDialog.dismiss();

                    try {
                        SharedPreferences shrUp = mainActivityRef.getSharedPreferences("userId", 0);
                        Intrinsics.checkNotNullExpressionValue(shrUp, "getSharedPreferences(...)");
                        String userId = shrUp.getString("userId", "");
                        Intrinsics.checkNotNull(userId);

                        // An empty or missing userId skips the terms call; a non-numeric one makes
                        // parseInt throw NumberFormatException, which the catch below prints so
                        // that the session is still cleared.
                        if (!Intrinsics.areEqual(userId, "")) {
                            ServiceLocator serviceLocator = ServiceLocator.instance;
                            LoginRepository repository = i_2.h().loginRepository;

                            SharedPreferences shrUpTer = mainActivityRef.getSharedPreferences("userId", 0);
                            Intrinsics.checkNotNullExpressionValue(shrUpTer, "getSharedPreferences(...)");

                            String str = shrUpTer.getString("userId", "");
                            Intrinsics.checkNotNull(str);
                            int acceptedUserId = Integer.parseInt(str);
                            repository.acceptTerms(acceptedUserId);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }

                    mainActivityRef.clearSessionData();
                }
                break;
            case 11:
                final MainActivity mainActivityInnerRef = (MainActivity) target;
                final ArrayList matchingLists = (ArrayList) argument;

                int baseValueRef = MainActivity.baseValue;

                Intrinsics.checkNotNullParameter(mainActivityInnerRef, "this$0");
                Intrinsics.checkNotNullParameter(matchingLists, "$matchingLists");

                View view = mainActivityInnerRef.syncOverlay;
                // A null syncOverlay fails this check before touches are unblocked.
                Intrinsics.checkNotNull(view);

                // 8 is View.GONE, so the overlay is removed from layout, not just hidden.
                view.setVisibility(8);

                mainActivityInnerRef.unblockTouches();

                HashMap finalUuidMap = new HashMap<>();

                SharedPreferences prefs = mainActivityInnerRef.getSharedPreferences("showDialog", 0);
                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");

                // showDialog 1 with a sync running resets the flag to 0 and asks the user to
                // confirm; 1 without a sync only saves isLocal as 1; any other value, including
                // the default 0, goes straight to keeping local data and syncing. The uuid map is
                // always new and empty.
                int valueDialog = prefs.getInt("showDialog", 0);

                if (valueDialog == 1) {
                    if (mainActivityInnerRef.isSyncing) {
                        AppHelpers.saveShowDialog(0, mainActivityInnerRef);
                        // With the flag saved as 0, the next run of this action takes the
                        // keepLocalAndSync branch.
                        mainActivityInnerRef.showConfirmSaveDialog(matchingLists, finalUuidMap);
                    } else {
                        AppHelpers.saveIsLocal(1, mainActivityInnerRef);
                    }
                } else {
                    mainActivityInnerRef.keepLocalAndSync(matchingLists, finalUuidMap);
                }

                break;
            case 12:
                final SparseArray barcodes = (SparseArray) target;
                final QRScannerActivity scannerActivity = (QRScannerActivity) argument;

                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");

                // Only the first barcode, at index 0, is read, so the array must hold at least
                // one. An email barcode shows its address and keeps the screen open without a
                // broadcast; any other barcode shows its display value, broadcasts it under
                // "SEND_ZXING_SCANNED_VALUE" and leaves the screen.
                if (((Barcode) barcodes.valueAt(0)).email != null) {
                    TextView textViewInner = scannerActivity.textView;
                    Intrinsics.checkNotNull(textViewInner);

                    textViewInner.removeCallbacks(null);

                    String address = ((Barcode) barcodes.valueAt(0)).email.address;
                    Intrinsics.checkNotNullExpressionValue(address, "address");

                    scannerActivity.scannedValue = address;
                    Intrinsics.checkNotNull(textViewInner);
                    textViewInner.setText(scannerActivity.scannedValue);
                } else {
                    String value = ((Barcode) barcodes.valueAt(0)).displayValue;
                    Intrinsics.checkNotNullExpressionValue(value, "displayValue");
                    scannerActivity.scannedValue = value;
                    TextView textView5 = scannerActivity.textView;
                    Intrinsics.checkNotNull(textView5);
                    textView5.setText(scannerActivity.scannedValue);

                    String zxingScannedValue = scannerActivity.scannedValue;
                    Intent zxingIntent = new Intent("SEND_ZXING_SCANNED_VALUE");
                    zxingIntent.putExtra("SEND_ZXING_SCANNED_VALUE", zxingScannedValue);

                    LocalBroadcastManager local = LocalBroadcastManager.getInstance(scannerActivity);
                    local.sendBroadcast(zxingIntent);

                    // onBackPressed runs after the broadcast, so the value is sent before the
                    // scanner screen closes.
                    scannerActivity.onBackPressed();
                }
                break;
            case 13: {
                final DairyAnimalFormFragment dairyAnimalFormFragment = (DairyAnimalFormFragment) target;
                final String action = (String) argument;

                i_2 companion = DairyAnimalFormFragment.Companion;

                Intrinsics.checkNotNullParameter(dairyAnimalFormFragment, "this$0");
                Intrinsics.checkNotNullParameter(action, "$action");

                ServiceLocator locator = ServiceLocator.instance;

                // The same customer id and list id go into both the association record and the log
                // record, so the two stay consistent (the list is read once: the dashboard clears it).
                int customerId =
                        i_2.h().customerRepository.getCustomerId();
                // Both records are written through the ServiceLocator from i_2.h(), the
                // association through pdfExporter and the log through dateFormatter.
                ServiceLocator associationLocator = i_2.h();
                FragmentActivity associationActivity = dairyAnimalFormFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(associationActivity, "requireActivity(...)");
                AnimalListAssociationEntity listAssociationEntity =
                        new AnimalListAssociationEntity(0, SessionUtils.getSelectedListId(associationActivity), customerId, 0);
                // Both records are inserted before handleSubmitAction runs, so the submit follows
                // the saved association and log.
                associationLocator.pdfExporter.insertAssociation(listAssociationEntity);

                ServiceLocator logLocator = i_2.h();
                int logUserId = listAssociationEntity.listId;
                String animalType = dairyAnimalFormFragment.animalType;
                FragmentActivity dateActivity = dairyAnimalFormFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(dateActivity, "requireActivity(...)");
                String currentDate = SessionUtils.getCurrentDate(dateActivity);
                DataListLogEntity entity =
                        new DataListLogEntity(
                                logUserId,
                                customerId,
                                animalType,
                                1,
                                currentDate);
                logLocator.dateFormatter.insert(entity);

                // The text of this string resource becomes animalSource before the submit, so
                // handleSubmitAction sees the new value.
                String productName = dairyAnimalFormFragment.requireActivity().getResources().getString(2131886147);
                Intrinsics.checkNotNullExpressionValue(productName, "getString(...)");

                dairyAnimalFormFragment.animalSource = productName;
                dairyAnimalFormFragment.handleSubmitAction(action);
                break;
            }
            case 14:
                LoginRepository repositoryRef = (LoginRepository) target;
                LoginEntity entity = (LoginEntity) argument;

                Intrinsics.checkNotNullParameter(repositoryRef, "this$0");
                Intrinsics.checkNotNullParameter(entity, "$entity");

                LoginDao loginDao = repositoryRef.dao;
                Intrinsics.checkNotNull(loginDao);
                RoomDatabase db = loginDao.database;
                // Room throws here if the thread is inside a suspending transaction, before a
                // blocking one is begun.
                db.assertNotSuspendingTransaction();
                db.beginTransaction();

                try {
                    LoginEntity loginEntity = entity;
                    loginDao.insertLogin.insert(loginEntity);

                    // If insert throws, this line is skipped and endTransaction in the finally
                    // block rolls the insert back; the exception still propagates out of run.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;

            // Every type code not listed above, not only 15, ends here. Entities are inserted
            // through the handler that this handler holds (its localService) rather than through
            // the handler itself.
            default:
                final ResponseHandler handler = (ResponseHandler) target;
                final List entities = (List) argument;

                Intrinsics.checkNotNullParameter(handler, "this$0");
                Intrinsics.checkNotNullParameter(entities, "$entities");

                // localService is cast to ResponseHandler, so any other type there throws
                // ClassCastException.
                ResponseHandler nextHandler = (ResponseHandler) handler.localService;
                nextHandler.insertAll(entities);
                break;

        }
    }
}
