/*
 * RecyclerView adapter that lists dairy animals and supports filtering. It keeps the full list and
 * a filteredAnimals list, which starts as the same object; the item count and binding read only
 * filteredAnimals. Each bind hides the addon row, reads a provider setting string, and picks which
 * ids to show from it. Providers "1" to "3" show farm, official and barcode ids, and provider "4"
 * shows the ear tag in place of the farm id and hides the official id row.
 */
package app.ui.dairy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetailBaseBinding;

import kotlin.jvm.internal.Intrinsics;
import app.dialog2.AppHelper;

import app.ui.clicks.ListFilter;

import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import animallist.AnimalListFragment;

import java.util.ArrayList;
import java.util.List;

public final class AnimalListAdapter extends RecyclerView.Adapter implements Filterable {

    public final Context context;
    public final List animalList;
    public final AnimalListFragment reviewFragment;
    /**
     * This is the list the RecyclerView actually shows, and it starts as the same object as
     * animalList.
     */
    public List filteredAnimals;

    public AnimalListAdapter(FragmentActivity context, ArrayList animalList,
                             AnimalListFragment reviewDataFragment) {

        Intrinsics.checkNotNullParameter(animalList, "animalList");
        Intrinsics.checkNotNullParameter(reviewDataFragment, "reviewDataFragment");
        this.context = (Context) context;
        this.animalList = animalList;
        this.reviewFragment = reviewDataFragment;
        this.filteredAnimals = this.animalList;
    }

    @Override
    public Filter getFilter() {

        // Each call returns a new ListFilter bound to this adapter.
        return new ListFilter(this, 10);
    }

    @Override
    public int getItemCount() {

        return this.filteredAnimals.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initTrigger = DetailBaseBinding.initTrigger;
        // Inflates the item layout with this resource id through data binding. attachToParent is
        // false because RecyclerView attaches the view itself.
        ViewDataBinding inflated = (ViewDataBinding) DataBindingUtil.inflate(inflater, 2131558442, (ViewGroup) parent, false);
        DetailBaseBinding binding = (DetailBaseBinding) inflated;

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return (RecyclerView.ViewHolder) (new AnimalViewHolder(binding));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        AnimalViewHolder viewHolder = (AnimalViewHolder) holder;
        // position indexes filteredAnimals, not animalList, so it matches the count from
        // getItemCount.
        DairyAnimalEntity animal = (DairyAnimalEntity) this.filteredAnimals.get(position);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(animal, "animal");
        // The addon layout is hidden on every bind; 8 is View.GONE.
        viewHolder.addonLayout.setVisibility(8);
        // providerType is whatever AppHelper returns for these arguments. Only the values "1" to
        // "4" lead to any text being set below.
        String providerType = AppHelper.getStringPrefFromContext(context, "settings", 0, "getSharedPreferences(...)", "providerid", "0");

        int providerHash = providerType.hashCode();
        TextView officialIdView = viewHolder.officialIdView;
        TextView farmIdView = viewHolder.farmIdView;

        String officialId = animal.officialId;
        String farmId = animal.farmId;
        String barCodeId = animal.barCodeId;

        // Switching on hashCode mirrors a string switch. "1" to "4" hash to 49 to 52, their
        // character codes, and each case re-checks equals because another string could share a
        // hash. Any other value, such as "0" with hash 48, sets no text.
        switch (providerHash) {
            // Providers 1, 2 and 3 bind identically: farm id, official id, then barcode.
            case 49:
                if (!providerType.equals("1")){ return; }
                farmIdView.setText(farmId);
                officialIdView.setText(officialId);
                // A null or empty barcode clears barcodeIdView and returns here.
                if (barCodeId == null || barCodeId.length() <= 0) {
                    viewHolder.barcodeIdView.setText("");
                    return;
                }

                viewHolder.barcodeIdView.setText(barCodeId);
                break;

            case 50:
                if (!providerType.equals("2")){ return; }
                farmIdView.setText(farmId);
                officialIdView.setText(officialId);
                if (barCodeId == null || barCodeId.length() <= 0) {
                    viewHolder.barcodeIdView.setText("");
                    return;
                }

                viewHolder.barcodeIdView.setText(barCodeId);
                break;

            case 51:
                if (!providerType.equals("3")){ return; }
                farmIdView.setText(farmId);
                officialIdView.setText(officialId);
                if (barCodeId == null || barCodeId.length() <= 0) {
                    viewHolder.barcodeIdView.setText("");
                    return;
                }
                viewHolder.barcodeIdView.setText(barCodeId);
                break;

            case 52:

                // Provider 4 relabels the farm row from a string resource, puts earTag in it, and
                // hides the official id row instead of filling it.
                if (!providerType.equals("4")){ return; }

                String earTag = context.getResources().getString(2131886375);
                TextView farmTextView = viewHolder.farmTextView;
                farmTextView.setText(earTag);
                farmIdView.setText(animal.earTag);
                LinearLayout officialIdLayout = viewHolder.officialIdLayout;
                officialIdLayout.setVisibility(8);
                // The barcode is handled as for the other providers: null or empty clears the
                // view.
                if (barCodeId == null || barCodeId.length() <= 0) {
                    viewHolder.barcodeIdView.setText("");
                    return;
                }
                viewHolder.barcodeIdView.setText(barCodeId);
                break;

        }

    }
}
