/*
 * Lists dairy animals for ordering, one row per animal, and fills each row's product and add-on
 * lists through tasks started during binding. getItems, getItemCount and binding all read
 * filteredAnimals, which starts as the very same list object as animals. getFilter returns a
 * ListFilter built on this adapter with mode 5. The "providerid" setting decides how a row is
 * shown. Providers "1", "2" and "4" fill the id texts and start an AnimalLoadTask with modes 0, 1
 * and 2. Provider "3" loads products into a list through DairyAnimalLoadTask and passes that same
 * list to a DairyOrderTask.
 */
package app.dairy.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetailBaseBinding;
import app.common.Intrinsics;
import app.dairy.callbacks.OrderFragment;
import app.sync.DairyOrderTask;
import app.ui.clicks.ListFilter;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public final Context context;
    @NonNull
    public final List<DairyAnimalEntity> animals;
    @NonNull
    public final OrderFragment selectionFragment;
    @NonNull
    public final HashMap animalProductMap;
    @NonNull
    public List<DairyAnimalEntity> filteredAnimals;

    // The rows as shown, under the name the order tasks read them by.
    @NonNull
    public List<DairyAnimalEntity> getItems() {
        return filteredAnimals;
    }


    public ProductListAdapter(@NonNull FragmentActivity context, @NonNull List<DairyAnimalEntity> animallist, @NonNull HashMap animalProductMap, @NonNull OrderFragment dairyProductSelectionFragment) {
        this.animals = animallist;
        this.animalProductMap = animalProductMap;
        this.context = context;
        this.selectionFragment = dairyProductSelectionFragment;
        // The reference is assigned, not copied, so until filteredAnimals is replaced every row of
        // animals is shown.
        this.filteredAnimals = animals;

    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       DetailBaseBinding  binding = DetailBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DairyAnimalBinding(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        DairyAnimalBinding dairyAnimalBinding = (DairyAnimalBinding) holder;
        DairyAnimalEntity animal = filteredAnimals.get(position);

        SharedPreferences sp=context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // An unset provider id reads as "0", which matches no case, so such a bind sets no text
        // and starts no task.
        String stringPref = sp.getString("providerid", "0");

        String text;
        TextView barcodeTextView;
        TextView textView;
        TextView barcodeView;
        switch(stringPref) {
            case "1":
                String farmId = animal.farmId;
                dairyAnimalBinding.farmIdText.setText(farmId);
                String officialId = animal.officialId;
                dairyAnimalBinding.officialIdText.setText(officialId);
                barcodeTextView = dairyAnimalBinding.barcodeText;
                String barCodeId = animal.barCodeId;
                barcodeTextView.setText(barCodeId);
                Intrinsics.executeTask(dairyAnimalBinding, new AnimalLoadTask(animal, context, dairyAnimalBinding, selectionFragment,0));
                return;
            case "2":
                textView = dairyAnimalBinding.farmIdText;
                String farmIdValue = animal.farmId;
                textView.setText(farmIdValue);
                textView = dairyAnimalBinding.officialIdText;
                text = animal.officialId;
                textView.setText(text);
                barcodeView = dairyAnimalBinding.barcodeText;
                String barCodeValue = animal.barCodeId;
                barcodeView.setText(barCodeValue);
                Intrinsics.executeTask(dairyAnimalBinding, new AnimalLoadTask(animal, context, dairyAnimalBinding, selectionFragment,1));
                return;
            case "3":

                textView = dairyAnimalBinding.farmIdText;
                String rfidFarmId = animal.farmId;
                textView.setText(rfidFarmId);

                textView = dairyAnimalBinding.officialIdText;
                String rfidOfficialId = animal.officialId;
                textView.setText(rfidOfficialId);

                barcodeView = dairyAnimalBinding.barcodeText;
                String rfidBarCodeId = animal.barCodeId;
                barcodeView.setText(rfidBarCodeId);

                // A new list is created for each bind. The load task and the order task below both
                // receive this same object.
                ArrayList dairyProductDataList = new ArrayList();
                SharedPreferences rfidPrefs = context.getSharedPreferences("farm_rfid", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(rfidPrefs,"getSharedPreferences(...)");
                // The "farm_rfid" setting defaults to 1. With 1, orderRfidFlag picks load mode 0
                // when true and 1 when false. With 2, load mode 2 is used when the animal's
                // officialId equals "" and mode 3 otherwise. Any other value starts no load task,
                // so the order task gets the list still empty.
                int rfidSetting = rfidPrefs.getInt("farm_rfid", 1);
                if(rfidSetting==1)  {
                    SharedPreferences orderPrefs = context.getSharedPreferences("order", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(orderPrefs,"getSharedPreferences(...)");
                    boolean orderFlag = orderPrefs.getBoolean("orderRfidFlag", false);
                    Intrinsics.executeTask(dairyAnimalBinding,
                            orderFlag?(new DairyAnimalLoadTask(animal, context, dairyProductDataList,0)):
                                    (new DairyAnimalLoadTask(animal, context, dairyProductDataList,1)));
                }else if(rfidSetting==2){
                    Intrinsics.executeTask(dairyAnimalBinding,
                            Intrinsics.areEqual(rfidOfficialId, "")?(new DairyAnimalLoadTask(animal, context, dairyProductDataList,2)):
                                    (new DairyAnimalLoadTask(animal, context, dairyProductDataList,3)));
                }
                // The order task for provider "3" is started on every bind, whichever load task
                // was chosen or skipped above.
                Intrinsics.executeTask((holder), new DairyOrderTask( context, animal,dairyAnimalBinding, dairyProductDataList,selectionFragment,1));

                return;
            case "4":
                // For provider "4" the row shows the ear tag in place of the farm id, with the
                // caption taken from the earTag string, and the whole official-id layout is
                // hidden.
                textView = dairyAnimalBinding.farmLabel;
                text = this.context.getResources().getString(R.string.earTag);
                textView.setText(text);
                textView = dairyAnimalBinding.farmIdText;
                text = animal.earTag;
                textView.setText(text);
                dairyAnimalBinding.officialIdLayout.setVisibility(View.GONE);
                textView = dairyAnimalBinding.barcodeText;
                text = animal.barCodeId;
                textView.setText(text);
                Intrinsics.executeTask((holder), new AnimalLoadTask(animal, context, dairyAnimalBinding, selectionFragment,2));
                break;
        }

    }

    @Override
    public int getItemCount() {
        return filteredAnimals.size();
    }

    @Override
    public Filter getFilter() {
        // A new filter object is built on each call; mode 5 is passed along with this adapter.
        return new ListFilter(this, 5);
    }
}
