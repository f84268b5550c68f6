/*
 * Handles the replies to four kinds of sync request from MainActivity, chosen by callbackKind: 0
 * stores an evaluation date, 1 rebuilds the stored conflicts, 2 rebuilds stored orders with their
 * samples and sample details, and any other value clears the session. Kinds 1 and 2 flatten nested
 * response models into entity lists and hand each list to a store's replaceAll under the user id
 * read from the userId preferences. Apart from a stored order list, kinds 1 and 2 end by hiding
 * the sync overlay. onFailure uses the same kinds, and only the default kind shows an error toast
 * there.
 */
package app.sync;

import android.content.SharedPreferences;
import android.view.View;

import app.animals.batch.AppHelpers;
import app.binding.AbstractDrawerBinding;
import kotlin.jvm.internal.Intrinsics;
import app.database.helper.ServiceLocator;
import app.dialog2.AppHelper;
import app.text.StringUtils;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.networking.models.conflicts.responses.SelteRoApiResponseModel;
import com.norlevio.enlightmobile.networking.models.conflicts.responses.SelteRoResponseModel;
import com.norlevio.enlightmobile.networking.models.conflicts.responses.ConflictResponseModel;
import com.norlevio.enlightmobile.networking.models.orders.responses.OrdersListingApiResponseModel;
import com.norlevio.enlightmobile.networking.models.orders.responses.OrdersResponseModel;
import com.norlevio.enlightmobile.networking.models.orders.responses.SampleDetailResponseModel;
import com.norlevio.enlightmobile.networking.models.orders.responses.SampleResponseModel;
import com.norlevio.enlightmobile.networking.models.results.CdcbStatusResponseModel;
import com.norlevio.enlightmobile.postLogin.activity.MainActivity;
import com.norlevio.enlightmobile.rooms.conflicts.ConflictsEntity;
import com.norlevio.enlightmobile.rooms.orderTracking.orderSampleDetails.SampleDetailEntity;
import com.norlevio.enlightmobile.rooms.orderTracking.zenbeNor.ZenbeNorEntity;
import com.norlevio.enlightmobile.rooms.orderTracking.orders.OrdersEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.scheduling.i_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OrderSyncCallback<T> implements Callback<T> {

    /**
     * 0 to 2 pick the handlers below; any other value takes the default session branch in both
     * callbacks.
     */
    public final int callbackKind;
    public final MainActivity activity;

    public OrderSyncCallback(MainActivity activityContext, int callbackKind) {
        this.callbackKind = callbackKind;
        this.activity = activityContext;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Start of the per-order sample counter; it is reset to 0 after every order, so numbering
        // restarts at 1 for each order.
        int i = 0;
        switch (this.callbackKind) {
            case 0:
                MainActivity mainActivity = this.activity;
                // An unsuccessful reply leaves the stored evaluation date as it was.
                if (AppHelper.isSuccessful(call, "call", response, "response")) {
                    Object objBody = response.body();
                    Intrinsics.checkNotNull(objBody);

                    String str = ((CdcbStatusResponseModel) objBody).getEvaluationDate();
                    SharedPreferences sharedPreferencesEdit;
                    SharedPreferences.Editor editorEdit;
                    // Holds only for a null or empty date. A whitespace-only date reaches the else
                    // branch and is stored as received.
                    if ((str == null || str.length() == 0) && (str == null || StringUtils.isBlank(str))) {
                        mainActivity.getClass();
                        sharedPreferencesEdit = mainActivity.getSharedPreferences("cdcbEvaluationDateResult", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferencesEdit, "getSharedPreferences(...)");
                        editorEdit = sharedPreferencesEdit.edit();
                        Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
                        // The placeholder is stored under the same key a real date uses, so
                        // readers of that key see it in place of a date.
                        editorEdit.putString("cdcbEvaluationDateResult", "Data Refresh in Progress");
                        editorEdit.apply();
                        editorEdit.commit();
                    } else {
                        // The placeholder is stored as received. Any other date, sent as
                        // yyyy-MM-dd'T'HH:mm:ss, is stored as MM/dd/yyyy; one in another form is
                        // stored as received.
                        if (str.equals("Data Refresh in Progress")) {
                            // The placeholder is not parsed; it falls through and is stored
                            // unchanged below.
                            mainActivity.getClass();
                        } else {
                            try {
                                // Read and written in the same zone, so the day stays the one sent.
                                String format = new SimpleDateFormat("MM/dd/yyyy").format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(str));
                                mainActivity.getClass();
                                Intrinsics.checkNotNull(format);
                                str = format;
                            } catch (ParseException e) {
                                // On a parse failure str still holds the received text, which is
                                // what gets stored.
                                e.printStackTrace();
                            }
                        }
                        Intrinsics.checkNotNullParameter(mainActivity, "context");
                        SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("cdcbEvaluationDateResult", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        SharedPreferences.Editor editorEdit2 = sharedPreferences.edit();
                        Intrinsics.checkNotNullExpressionValue(editorEdit2, "edit(...)");
                        // The converted date, the placeholder or the raw text ends up here; apply
                        // and commit both write the file.
                        editorEdit2.putString("cdcbEvaluationDateResult", str);
                        editorEdit2.apply();
                        editorEdit2.commit();
                    }
                }
                break;
            case 1:
                MainActivity mainActivity2 = this.activity;
                if (AppHelper.isSuccessful(call, "call", response, "response")) {
                    Object objBody2 = response.body();
                    Intrinsics.checkNotNull(objBody2);
                    List<ConflictResponseModel> list = ((SelteRoApiResponseModel) objBody2).getConflicts();
                    Intrinsics.checkNotNull(list);

                    // An empty conflict list is written too, so rows stored earlier are replaced.
                    {
                        ArrayList arrayList = new ArrayList();
                        Object objBody3 = response.body();
                        Intrinsics.checkNotNull(objBody3);
                        List<ConflictResponseModel> list2 = ((SelteRoApiResponseModel) objBody3).getConflicts();
                        Intrinsics.checkNotNull(list2);
                        // Each conflict yields one row per action-required entry, repeating the
                        // conflict's fields. For example, two conflicts with 3 and 0 actions give
                        // 3 rows, and a null action list throws NullPointerException.
                        for (ConflictResponseModel conflictResponseModel : list2) {
                            List<SelteRoResponseModel> listActionRequired = conflictResponseModel.getActionRequired();
                            Intrinsics.checkNotNull(listActionRequired);
                            for (SelteRoResponseModel selteRoResponseModel : listActionRequired) {
                                // Null strings become empty and a null status id becomes 0, so the
                                // entities get no nulls from these fields.
                                String customerId = conflictResponseModel.getCustomerId() != null ? conflictResponseModel.getCustomerId() : "";
                                String customerName = conflictResponseModel.getCustomerName() != null ? conflictResponseModel.getCustomerName() : "";
                                String orderId = conflictResponseModel.getOrderId() != null ? conflictResponseModel.getOrderId() : "";
                                String orderedDate = conflictResponseModel.getOrderedDate() != null ? conflictResponseModel.getOrderedDate() : "";
                                String receivedDate = conflictResponseModel.getReceivedDate() != null ? conflictResponseModel.getReceivedDate() : "";
                                String reportedDate = conflictResponseModel.getReportedDate() != null ? conflictResponseModel.getReportedDate() : "";
                                String product = conflictResponseModel.getProduct() != null ? conflictResponseModel.getProduct() : "";
                                String sampleBarCode = conflictResponseModel.getSampleBarCode() != null ? conflictResponseModel.getSampleBarCode() : "";
                                String onFarmId = conflictResponseModel.getOnFarmId() != null ? conflictResponseModel.getOnFarmId() : "";
                                String officialTag = conflictResponseModel.getOfficialTag() != null ? conflictResponseModel.getOfficialTag() : "";
                                String earTag = conflictResponseModel.getEarTag() != null ? conflictResponseModel.getEarTag() : "";
                                String officialId = conflictResponseModel.getOfficialPermanentId() != null ? conflictResponseModel.getOfficialPermanentId() : "";
                                int sampleStatusId = conflictResponseModel.getSampleStatusId() != null ? conflictResponseModel.getSampleStatusId() : 0;
                                String sampleStatus = conflictResponseModel.getSampleStatus() != null ? conflictResponseModel.getSampleStatus() : "";
                                String speciesId = conflictResponseModel.getSpeciesId() != null ? conflictResponseModel.getSpeciesId() : "";
                                String species = conflictResponseModel.getSpecies() != null ? conflictResponseModel.getSpecies() : "";
                                String action = selteRoResponseModel.getAction() != null ? selteRoResponseModel.getAction() : "";
                                Intrinsics.checkNotNullParameter(mainActivity2, "context");
                                // The user id is read from preferences again for every row and
                                // stored on it.
                                String stringPrefFromMainActivity = AppHelper.getStringPrefFromMainActivity(mainActivity2, "userId", 0, "getSharedPreferences(...)", "userId", "");
                                arrayList.add(new ConflictsEntity(customerId, customerName, orderId, orderedDate, receivedDate, reportedDate, product, sampleBarCode, sampleStatusId, sampleStatus, onFarmId, officialTag, earTag, officialId, speciesId, species, action, stringPrefFromMainActivity));
                            }
                        }
                        ServiceLocator containerInstance = ServiceLocator.instance;
                        ServiceLocator serviceLocatorGetContainer = i_2.h();
                        Intrinsics.checkNotNullParameter(mainActivity2, "context");
                        SharedPreferences sharedPreferences2 = mainActivity2.getSharedPreferences("userId", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                        String string = sharedPreferences2.getString("userId", "");
                        Intrinsics.checkNotNull(string);
                        // The same userId preference that tags the rows is passed as the key,
                        // together with the list as built.
                        serviceLocatorGetContainer.executor.replaceAll(string, arrayList);
                    }
                }
                // Runs whether or not the reply was successful, hiding the overlay through the
                // helper.
                AppHelper.setLayoutVisibility(mainActivity2.syncOverlay, 8, mainActivity2);
                break;
            case 2:
                MainActivity mainActivity3 = this.activity;
                if (AppHelper.isSuccessful(call, "call", response, "response")) {
                    Object objBody4 = response.body();
                    Intrinsics.checkNotNull(objBody4);
                    List<OrdersResponseModel> list3 = ((OrdersListingApiResponseModel) objBody4).getOrders();
                    Intrinsics.checkNotNull(list3);
                    // Only a non-empty order list rebuilds the three stores; an empty one just
                    // hides the progress bar and leaves the stored orders untouched.
                    if (!list3.isEmpty()) {
                        // Orders, samples and sample details, filled in a single pass over the
                        // orders and later handed on in that order.
                        ArrayList arrayList2 = new ArrayList();
                        ArrayList arrayList3 = new ArrayList();
                        ArrayList arrayList4 = new ArrayList();
                        Object objBody5 = response.body();
                        Intrinsics.checkNotNull(objBody5);
                        List<OrdersResponseModel> list4 = ((OrdersListingApiResponseModel) objBody5).getOrders();
                        Intrinsics.checkNotNull(list4);
                        Iterator<OrdersResponseModel> it = list4.iterator();
                        while (it.hasNext()) {
                            OrdersResponseModel next = it.next();
                            String customerId2 = next.getCustomerId() != null ? next.getCustomerId() : "";
                            String customerName2 = next.getCustomerName() != null ? next.getCustomerName() : "";
                            String orderId2 = next.getOrderId() != null ? next.getOrderId() : "";
                            String orderedDate2 = next.getOrderedDate() != null ? next.getOrderedDate() : "";
                            int iIntValue = next.getSampleCount() != null ? next.getSampleCount().intValue() : 0;
                            String latestSampleReceivedDate = next.getLatestSampleReceivedDate() != null ? next.getLatestSampleReceivedDate() : "";
                            String status = next.getStatus() != null ? next.getStatus() : "";
                            int i2 = i;
                            // An order with no id, no ordered date, or a null or 0 sample count is
                            // skipped together with all its samples and details.
                            if (!Intrinsics.areEqual(orderId2, "") && !Intrinsics.areEqual(orderedDate2, "") && iIntValue != 0) {
                                Intrinsics.checkNotNullParameter(mainActivity3, "context");
                                String userId = AppHelper.getStringPrefFromMainActivity(mainActivity3, "userId", 0, "getSharedPreferences(...)", "userId", "");
                                arrayList2.add(new OrdersEntity(customerId2, customerName2, orderId2, orderedDate2, iIntValue, latestSampleReceivedDate, status, userId));
                                // A null samples list throws NullPointerException; an empty one
                                // stores the order with no samples.
                                List<SampleResponseModel> list5 = next.getSamples();
                                Intrinsics.checkNotNull(list5);
                                for (SampleResponseModel sampleResponseModel : list5) {
                                    i2++;
                                    // The sample id is the order id plus a 1-based index within
                                    // the order. For example, order A7 with two samples gives A7_1
                                    // and A7_2, and each sample's details carry that id.
                                    String str2 = next.getOrderId() + "_" + i2;
                                    String receivedDate2 = sampleResponseModel.getReceivedDate() != null ? sampleResponseModel.getReceivedDate() : "";
                                    String reportedDate2 = sampleResponseModel.getReportedDate() != null ? sampleResponseModel.getReportedDate() : "";
                                    String onFarmId2 = sampleResponseModel.getOnFarmId() != null ? sampleResponseModel.getOnFarmId() : "";
                                    String officialId2 = sampleResponseModel.getOfficialId() != null ? sampleResponseModel.getOfficialId() : "";
                                    String earTag2 = sampleResponseModel.getEarTag() != null ? sampleResponseModel.getEarTag() : "";
                                    String officialTag2 = sampleResponseModel.getOfficialTag() != null ? sampleResponseModel.getOfficialTag() : "";
                                    String sampleStatus2 = sampleResponseModel.getSampleStatus() != null ? sampleResponseModel.getSampleStatus() : "";
                                    String sampleBarCode2 = sampleResponseModel.getSampleBarCode() != null ? sampleResponseModel.getSampleBarCode() : "";
                                    int sampleStatusId2 = sampleResponseModel.getSampleStatusId() != null ? sampleResponseModel.getSampleStatusId().intValue() : 0;
                                    String species2 = sampleResponseModel.getSpecies() != null ? sampleResponseModel.getSpecies() : "";
                                    String speciesId2 = sampleResponseModel.getSpeciesId() != null ? sampleResponseModel.getSpeciesId() : "";
                                    String userId2 = AppHelper.getStringPrefFromMainActivity(mainActivity3, "userId", 0, "getSharedPreferences(...)", "userId", "");
                                    arrayList3.add(new ZenbeNorEntity(sampleStatusId2, orderId2, str2, receivedDate2, reportedDate2, sampleBarCode2, sampleStatus2, onFarmId2, officialTag2, earTag2, officialId2, speciesId2, species2, userId2));
                                    List<SampleDetailResponseModel> listSampleDetails = sampleResponseModel.getSampleDetails();
                                    Intrinsics.checkNotNull(listSampleDetails);
                                    // Each sample detail becomes one row tied to its sample id and
                                    // order id; a null detail list throws NullPointerException.
                                    for (SampleDetailResponseModel sampleDetailResponseModel : listSampleDetails) {
                                        String productName = sampleDetailResponseModel.getProductName() != null ? sampleDetailResponseModel.getProductName() : "";
                                        String actionRequired = sampleDetailResponseModel.getActionRequired() != null ? sampleDetailResponseModel.getActionRequired() : "";
                                        String status2 = sampleDetailResponseModel.getStatus() != null ? sampleDetailResponseModel.getStatus() : "";
                                        String userId3 = AppHelper.getStringPrefFromMainActivity(mainActivity3, "userId", 0, "getSharedPreferences(...)", "userId", "");
                                        arrayList4.add(new SampleDetailEntity(str2, orderId2, productName, actionRequired, status2, userId3));
                                    }
                                }
                            }
                            // Resets the counter so the next order's samples start again at _1.
                            i = 0;
                        }
                        Intrinsics.checkNotNullParameter(mainActivity3, "context");
                        SharedPreferences sharedPreferencesEdit2 = mainActivity3.getSharedPreferences("userId", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferencesEdit2, "getSharedPreferences(...)");
                        String string2 = sharedPreferencesEdit2.getString("userId", "");
                        Intrinsics.checkNotNull(string2);
                        ServiceLocator containerInstance22 = ServiceLocator.instance;
                        // Each of the three stores gets its list under this user id before
                        // storeUserRecords receives the same three lists.
                        i_2.h().mainExecutor.replaceAll(string2, arrayList2);
                        i_2.h().backgroundExecutor.replaceAll(string2, arrayList3);
                        i_2.h().diskExecutor.replaceAll(string2, arrayList4);
                        int i3 = MainActivity.baseValue;
                        mainActivity3.storeUserRecords(arrayList2, arrayList3, arrayList4);
                        // Leaves the switch here, so the overlay hiding after this block is not
                        // reached on this path.
                        break;
                    } else {
                        AbstractDrawerBinding abstractDrawerBinding = mainActivity3.binding;
                        // An unset binding throws here instead of returning, so the progress bar
                        // is never reached without one.
                        if (abstractDrawerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View progressBar = abstractDrawerBinding.progressBar;
                        Intrinsics.checkNotNull(progressBar);
                        try {
                            // 0 is View.VISIBLE; the bar is hidden only while it is showing.
                            if (progressBar.getVisibility() == 0) {
                                progressBar.setVisibility(8);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Touches are unblocked only on the empty-list path; the overlay is then
                        // hidden after this block.
                        mainActivity3.unblockTouches();
                    }
                }
                // Reached after an empty order list or an unsuccessful reply.
                AppHelper.setLayoutVisibility(mainActivity3.syncOverlay, 8, mainActivity3);
                break;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                MainActivity mainActivity4 = this.activity;
                View view3 = mainActivity4.syncOverlay;
                Intrinsics.checkNotNull(view3);
                view3.setVisibility(8);
                // Retrofit counts codes 200 to 299 as successful, and then the session data is
                // cleared.
                if (response.isSuccessful()) {
                    mainActivity4.clearSessionData();
                } else if (response.code() == 401) {
                    mainActivity4.showLoadingDialog(mainActivity4);
                }
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        int i = callbackKind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                // A failed evaluation-date request changes nothing, not even the overlay.
                break;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                AppHelper.setLayoutVisibility(mainActivity.syncOverlay, 8, mainActivity);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                // Kinds 1 and 2 hide the overlay without any message to the user.
                AppHelper.setLayoutVisibility(mainActivity.syncOverlay, 8, mainActivity);
                break;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                View view3 = mainActivity.syncOverlay;
                Intrinsics.checkNotNull(view3);
                view3.setVisibility(8);
                // Only the default kind tells the user about a failed request.
                String string = mainActivity.getResources().getString(R.string.error_message);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppHelpers.showToast(mainActivity, string);
                break;
        }
    }
}
