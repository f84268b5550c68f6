/*
 * Handles the confirm button of a dialog that lists data lists. It requires a row to be selected
 * in the adapter, then closes the dialog and looks up the animals linked to the chosen list in the
 * database. If none are linked it shows a message; otherwise it hands them to an AssociationLoader
 * run against the fragment. The adapter, list and dialog are captured at construction, and
 * position is passed through to the loader unchanged.
 */
package app.addanimal;

import kotlinx.coroutines.scheduling.i_2;
import android.app.Dialog;
import android.view.View;

import app.common.RuntimeChecks;

import app.database.helper.ServiceLocator;

import app.ui.clicks.AnimalListAdapter;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.scheduling.AppContainerProvider;

public final class DataListClickListener implements View.OnClickListener {
    public final AnimalListAdapter adapter;
    public final AddAnimalFragment fragment;
    public final Dialog listDialog;
    public final List dataList;
    /**
     * Captured when the listener is built and forwarded as-is to the loader; it plays no part in
     * picking the list.
     */
    public final int position;

    public DataListClickListener(AnimalListAdapter adapter, AddAnimalFragment fragment, Dialog listDialog, List dataList, int position) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.listDialog = listDialog;
        this.dataList = dataList;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int pos = position;

        i_2 company = AddAnimalFragment.companion;
        RuntimeChecks.checkNotNullParameter(adapter, "$selectListAdapter");
        RuntimeChecks.checkNotNullParameter(fragment, "this$0");
        RuntimeChecks.checkNotNullParameter(listDialog, "$listDialog");

        // A selectedPosition of -1 means no row is chosen. The method returns before dismissing,
        // so the dialog stays open for the user to pick one.
        int selectedIndex = adapter.selectedPosition;
        if (selectedIndex == -1) {
            String msg = fragment.requireActivity().getResources().getString(R.string.please_select_list_to_attach);
            RuntimeChecks.checkNotNullExpressionValue(msg, "getString(...)");
            fragment.showMessage(msg);
            return;
        }

        // The dialog is dismissed only once a selection exists, and before the database lookup.
        listDialog.dismiss();

        int index = adapter.selectedPosition;
        // The index comes from the adapter, so dataList must hold its rows in the same order as
        // the adapter shows them. An index past the end throws.
        Object item = dataList.get(index);
        RuntimeChecks.checkNotNullExpressionValue(item, "get(...)");
        // The cast assumes every element of dataList is a DataListEntity.
        DataListEntity listEntity = (DataListEntity) item;

        ServiceLocator locator = ServiceLocator.INSTANCE;
        // Links are fetched by the list's listId, so an empty result means the list has no animals
        // attached.
        List animals = AppContainerProvider.getDatabase()
                .dataListAnimalDao().getByList(listEntity.listId);

        if (animals.isEmpty()) {
            String msg = fragment.requireActivity().getResources().getString(R.string.no_animal_selected);
            RuntimeChecks.checkNotNullExpressionValue(msg, "getString(...)");
            fragment.showMessage(msg);
        } else {
            // AssociationLoader fills this empty list with the dairy animals of the list.
            ArrayList ignoredAnimals = new ArrayList();
            // The loader gets the raw link rows, the list entity and the captured position.
            RuntimeChecks.runWithFragment(fragment, new AssociationLoader(animals, ignoredAnimals, fragment, listEntity, pos));
        }
    }
}
