/*
 * The list code inflates each card through the static inflate, which wraps the layout in
 * DetailContentBinding with the default component, and then reads the public finals to fill the
 * card. No field is observed, so the card's views change only when they are set directly. Each
 * card carries two nested RecyclerViews, one for products and one for add-ons.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of an animal card (animal_grid_items): its ids, labels, product and add-on lists, in the
 * order DetailContentBinding hands them.
 */
public abstract class DetailBaseBinding extends ViewDataBinding {
    /**
     * A compile-time constant 0, inlined into every class that reads it, so changing it means
     * rebuilding those classes too.
     */
    public static final int initTrigger = 0;

    public final TextView addOnText;
    public final TextView barcodeId;
    public final TextView barcodeLabel;
    public final TextView farmId;
    public final TextView farmText;
    public final LinearLayout officialIdLayout;
    public final TextView officialId;
    public final TextView officialLabel;
    public final LinearLayout productAddonLayout;
    /**
     * Each nested list needs its own adapter and layout manager before it shows rows.
     */
    public final RecyclerView addOnRecycler;
    public final RecyclerView productsRecycler;

    public DetailBaseBinding(Object bindingComponent, View root, TextView addOnText, TextView barcodeId, TextView barcodeLabel,
                             TextView farmId, TextView farmText, LinearLayout officialIdLayout, TextView officialId,
                             TextView officialLabel, LinearLayout productAddonLayout, RecyclerView addOnRecycler,
                             RecyclerView productsRecycler) {
        // Nothing is observed.
        super(bindingComponent, root, 0);
        this.addOnText = addOnText;
        this.barcodeId = barcodeId;
        this.barcodeLabel = barcodeLabel;
        this.farmId = farmId;
        this.farmText = farmText;
        this.officialIdLayout = officialIdLayout;
        this.officialId = officialId;
        this.officialLabel = officialLabel;
        this.productAddonLayout = productAddonLayout;
        this.addOnRecycler = addOnRecycler;
        this.productsRecycler = productsRecycler;
    }

    /** Inflates animal_grid_items; the binding is built straight from the inflated card. */
    public static DetailBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to the inflater. From RecyclerView's onCreateViewHolder it
        // must be false, since the list adds the card itself.
        return new DetailContentBinding(inflater.inflate(com.norlevio.enlightmobile.R.layout.animal_grid_items, parent, attachToParent),
                DataBindingUtil.getDefaultComponent());
    }
}
