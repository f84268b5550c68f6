/*
 * Lists dairy animals as filterable RecyclerView rows. onCreateViewHolder inflates a row layout,
 * checks that each required child view exists, packs the views into an AnimalDao used as a binding
 * and wraps it in a DairyAnimalViewHolder. onBindViewHolder fills a row from filteredAnimals,
 * choosing which identifiers to show from the stored provider id. Filtering goes through
 * ListFilter, and both getItemCount and binding read filteredAnimals, so adapter positions index
 * that list, not animals.
 */
package app.adapters;

import app.common.CommonUtils;

import app.sync.SyncAction;

import app.ui.clicks.ListFilter;

import app.order.OrderDetailFragment;

import animals.query.AnimalDao;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DairyAnimalAdapter extends RecyclerView.Adapter<DairyAnimalViewHolder> implements Filterable {
    public final OrderDetailFragment reviewDairyOrderFragment;
    public final HashMap<String, List<String>> animalProductMap;
    public final List<DairyAnimalEntity> animals;
    /**
     * Starts as the very list passed in for animals, so until it is reassigned both fields see the
     * same elements; it is not final and can be replaced.
     */
    public List<DairyAnimalEntity> filteredAnimals;
    public final Context context;

    public DairyAnimalAdapter(FragmentActivity context, ArrayList<DairyAnimalEntity> animallist, HashMap<String, List<String>> animalProductMap, OrderDetailFragment reviewDairyOrderFragment) {
        this.context = context;
        this.animals = animallist;
        this.animalProductMap = animalProductMap;
        this.reviewDairyOrderFragment = reviewDairyOrderFragment;
        this.filteredAnimals = animallist;
    }

    @NonNull
    @Override
    public DairyAnimalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558445, parent, false);
        // missingId always holds the id being looked up, so when a lookup returns null the
        // exception names that first absent view; each nested check advances it before its own
        // lookup.
        int missingId = R.id.addOnText;
        TextView addOnText = (TextView) ViewBindings.findChildViewById(view, R.id.addOnText);
        if (addOnText != null) {
            missingId = R.id.barcodeId;
            TextView barcodeId = (TextView) ViewBindings.findChildViewById(view, R.id.barcodeId);
            if (barcodeId != null) {
                missingId = 2131361922;
                TextView barcodeLabel = (TextView) ViewBindings.findChildViewById(view, 2131361922);
                if (barcodeLabel != null) {
                    missingId = R.id.farmId;
                    TextView farmId = (TextView) ViewBindings.findChildViewById(view, R.id.farmId);
                    if (farmId != null) {
                        missingId = R.id.farmText;
                        TextView farmText = (TextView) ViewBindings.findChildViewById(view, R.id.farmText);
                        if (farmText != null) {
                            missingId = R.id.llOfficialId;
                            LinearLayout llOfficialId = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llOfficialId);
                            if (llOfficialId != null) {
                                missingId = R.id.officialId;
                                TextView officialId = (TextView) ViewBindings.findChildViewById(view, R.id.officialId);
                                if (officialId != null) {
                                    missingId = 2131362562;
                                    TextView officialLabel = (TextView) ViewBindings.findChildViewById(view, 2131362562);
                                    if (officialLabel != null) {
                                        missingId = R.id.productItem;
                                        TextView productItem = (TextView) ViewBindings.findChildViewById(view, R.id.productItem);
                                        if (productItem != null) {
                                            missingId = R.id.recyclerViewAddonproduct;
                                            RecyclerView recyclerViewAddonproduct = (RecyclerView) ViewBindings.findChildViewById(view,
                                                    R.id.recyclerViewAddonproduct);
                                            if (recyclerViewAddonproduct != null) {
                                                // The row's root must be a LinearLayout; any other
                                                // root type makes this cast throw
                                                // ClassCastException.
                                                LinearLayout root = (LinearLayout) view;
                                                // The argument order decides which AnimalDao field
                                                // holds which view, and DairyAnimalViewHolder reads
                                                // the views back from those fields, so both places
                                                // must change together.
                                                AnimalDao binding = new AnimalDao(root, addOnText, barcodeId, barcodeLabel, farmId, farmText,
                                                        llOfficialId, officialId, officialLabel, productItem, recyclerViewAddonproduct);
                                                return new DairyAnimalViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed; getResourceName turns missingId into its full
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull final DairyAnimalViewHolder holder, int position) {
        final DairyAnimalEntity animal = filteredAnimals.get(position);

        Context context = this.context;
        // Mode 0 is Context.MODE_PRIVATE; a missing providerid is read as "0".
        SharedPreferences settings = context.getSharedPreferences("settings", 0);
        String providerid = settings.getString("providerid", "0");
        CommonUtils.checkNotNull(providerid);
        // Example: when areEqual matches providerid to "4", the farm label becomes the ear-tag
        // string, farmId shows earTag and the official-id row is hidden; otherwise farmId and
        // officialId are shown as stored.
        if (!CommonUtils.areEqual(providerid, "4")) {
            holder.farmId.setText(animal.farmId);
            holder.officialId.setText(animal.officialId);
        } else {
            String earTagLabel = context.getResources().getString(R.string.earTag);
            holder.farmText.setText(earTagLabel);
            holder.farmId.setText(animal.earTag);
            holder.llOfficialId.setVisibility(View.GONE);
        }
        // The barcode is shown in both branches.
        holder.barcodeId.setText(animal.barCodeId);
        // A new SyncAction is built on each bind from the current animal, the context and this
        // holder, and handed to CommonUtils.setClick.
        CommonUtils.setClick(holder, new SyncAction(animal, context, 3, holder));
    }

    @Override
    public int getItemCount() {
        return filteredAnimals.size();
    }

    @Override
    public Filter getFilter() {
        // A new ListFilter tied to this adapter is created on each call.
        return new ListFilter(this, 11);
    }

}
