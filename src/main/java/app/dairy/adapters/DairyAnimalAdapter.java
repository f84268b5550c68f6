/*
 * Adapter that shows one row per dairy animal. On each bind it reads the saved order id from the
 * "order" preferences and passes the position, order id and holder to a DairyAnimalUpdateAction.
 * It then shows the identifier selected by sortId and attaches a click listener to the add-on
 * text.
 */
package app.dairy.adapters;

import app.binding.TwoTextBinding;

import common.KotlinHelpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import java.util.ArrayList;
import java.util.List;

public final class DairyAnimalAdapter extends RecyclerView.Adapter<AnimalHolder> {
    /**
     * The list is held without a type parameter, so each bind casts its element to
     * DairyAnimalEntity, and the list size sets the row count.
     */
    public final List items;
    public final Context context;
    /**
     * Compared against localized label strings to choose which identifier is shown, so it must
     * hold the text of one of those labels.
     */
    public final String sortId;

    public DairyAnimalAdapter(ArrayList<DairyAnimalEntity> arrayList, Context context, String sortId) {
        KotlinHelpers.checkNotNullParameter(context, "context");
        KotlinHelpers.checkNotNullParameter(sortId, "sortId");
        this.items = arrayList;
        this.context = context;
        this.sortId = sortId;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(AnimalHolder holder, int index) {
        AnimalHolder viewHolder = holder;
        KotlinHelpers.checkNotNullParameter(viewHolder, "holder");
        Context ctx = this.context;
        KotlinHelpers.checkNotNullParameter(ctx, "context");
        // Mode 0 is private mode. This lookup runs on every bind, so a changed order id is picked
        // up the next time a row is bound.
        SharedPreferences orderPreference = ctx.getSharedPreferences("order", 0);
        KotlinHelpers.checkNotNullValue(orderPreference, "getSharedPreferences(...)");
        // With no stored value the default "0" gives orderId 0; a stored value that is not an
        // integer makes parseInt throw NumberFormatException.
        String storedOrderId = orderPreference.getString("OrderId", "0");
        KotlinHelpers.checkNotNull(storedOrderId);
        int orderId = Integer.parseInt(storedOrderId);
        // Runs before the label is set and receives the same position and holder being bound.
        KotlinHelpers.execute(this, new DairyAnimalUpdateAction(this, index, orderId, viewHolder, 0));
        String farmLabel = ctx.getResources().getString(R.string.farm);
        String sortField = this.sortId;
        // The branches are checked in order (farm, official id, barcode id, ear tag) and the first
        // match wins. If sortId matches none, setText is not called, so a recycled row keeps the
        // text from its previous bind.
        if (KotlinHelpers.areEqual(sortField, farmLabel)) {
            TextView textView2 = viewHolder.animalText;
            // animalText is checked for null before use; addonText further down is used without a
            // check.
            if (textView2 != null) {
                textView2.setText(((DairyAnimalEntity) this.items.get(index)).farmId);
            }
        } else if (KotlinHelpers.areEqual(sortField, ctx.getResources().getString(R.string.officialid))) {
            TextView textView3 = viewHolder.animalText;
            if (textView3 != null) {
                textView3.setText(((DairyAnimalEntity) this.items.get(index)).officialId);
            }
        } else if (KotlinHelpers.areEqual(sortField, ctx.getResources().getString(R.string.barcodeid))) {
            TextView textView4 = viewHolder.animalText;
            if (textView4 != null) {
                textView4.setText(((DairyAnimalEntity) this.items.get(index)).barCodeId);
            }
        } else if (KotlinHelpers.areEqual(sortField, ctx.getResources().getString(R.string.eertag))) {
            TextView textView5 = viewHolder.animalText;
            if (textView5 != null) {
                textView5.setText(((DairyAnimalEntity) this.items.get(index)).earTag);
            }
        }
        // The listener captures the position and order id at bind time, and each bind replaces the
        // listener set by the previous bind of this view.
        ItemClickListener listener = new ItemClickListener(this, index, orderId);
        viewHolder.addonText.setOnClickListener(listener);
    }

    @Override
    public final AnimalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinHelpers.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int inflateFlags = TwoTextBinding.bindingCount;
        // The attach flag is false because RecyclerView adds the row view itself.
        TwoTextBinding binding = TwoTextBinding.inflate(inflater, parent, false);
        KotlinHelpers.checkNotNullValue(binding, "inflate(...)");
        return new AnimalHolder(binding);
    }
}
