/*
 * Handles the reply to a Retrofit call about one data list. On a successful response it obtains a
 * ServiceLocator container and clears that list's local data; on failure it only null-checks its
 * arguments. The removal goes through three members of the container, each keyed by the entity's
 * listId: billingRepository.deleteById, pdfExporter.removeAnimals and dateFormatter.reset. The
 * kind field chooses a switch branch in both callbacks, but the two branches run the same steps,
 * so every kind behaves alike.
 */
package app.dairy.callbacks;

import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;

import app.common.Intrinsics;
import app.dialog2.AppHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.database.helper.ServiceLocator;

public final class DataListCallback implements Callback {
    /**
     * Branch selector given at construction: 0 takes the first case, and any other value takes the
     * default case.
     */
    public final int kind;
    public final DataListEntity entity;

    public DataListCallback(DataListEntity dataListEntity, int i) {
        this.kind = i;
        this.entity = dataListEntity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int i = this.kind;
        DataListEntity dataListEntity = this.entity;
        switch (i) {
            case 0:
                // An unsuccessful response returns without touching local data, so the list's
                // stored data is left as it is.
                if (AppHelper.isSuccessful(call, "call", response, "response")) {
                    ServiceLocator serviceLocator = ServiceLocator.instance;
                    ServiceLocator container = kotlinx.coroutines.scheduling.i_2.h();
                    int i2 = dataListEntity.listId;
                    // The three removals run in this order with no transaction around them, so if
                    // one throws, the later ones are skipped.
                    container.billingRepository.deleteById(i2);
                    container.pdfExporter.removeAnimals(dataListEntity.listId);
                    container.dateFormatter.reset(i2);
                    return;
                }
                return;
            default:
                if (AppHelper.isSuccessful(call, "call", response, "response")) {
                    ServiceLocator serviceLocator2 = ServiceLocator.instance;
                    ServiceLocator container2 = kotlinx.coroutines.scheduling.i_2.h();
                    int i3 = dataListEntity.listId;
                    container2.billingRepository.deleteById(i3);
                    container2.pdfExporter.removeAnimals(dataListEntity.listId);
                    container2.dateFormatter.reset(i3);
                    return;
                }
                return;
        }
    }
}
