/*
 * Subclasses look the row's views up and pass them to the constructor, which only stores them as
 * public finals for the list code to fill. The static inflate is the entry point: it inflates the
 * row and wraps it in DetailGridBinding with the default binding component. Callers therefore hold
 * the abstract type over a concrete binding. With no observed field, no observable data drives
 * these views from here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of an incomplete animal's row (incomplete_animal_item): delete icon, its layouts and the
 * title, id and barcode texts, in the order DetailGridBinding hands them.
 */
public abstract class AbstractDetailGridBinding extends ViewDataBinding {
    public final ImageView ivDeleteAnimal;
    public final LinearLayout item;
    public final LinearLayout llOfficialId;
    public final TextView tvBarcode;
    public final TextView tvBarcodeValue;
    public final TextView tvOfficialId;
    public final TextView tvOfficialIdValue;
    public final TextView tvTitle1;
    public final TextView tvTitle2;
    public final TextView tvValue1;
    public final TextView tvValue2;

    /**
     * Views are taken in this fixed order and stored without null checks. A view absent from a
     * layout variant stays null in its field.
     */
    public AbstractDetailGridBinding(View root, ImageView ivDeleteAnimal, LinearLayout item, LinearLayout llOfficialId,
                                     TextView tvBarcode, TextView tvBarcodeValue, TextView tvOfficialId, TextView tvOfficialIdValue,
                                     TextView tvTitle1, TextView tvTitle2, TextView tvValue1, TextView tvValue2, Object bindingComponent) {
        // Nothing is observed.
        super(bindingComponent, root, 0);
        this.ivDeleteAnimal = ivDeleteAnimal;
        this.item = item;
        this.llOfficialId = llOfficialId;
        this.tvBarcode = tvBarcode;
        this.tvBarcodeValue = tvBarcodeValue;
        this.tvOfficialId = tvOfficialId;
        this.tvOfficialIdValue = tvOfficialIdValue;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
    }

    /** Inflates incomplete_animal_item; the binding is built straight from the inflated row. */
    public static AbstractDetailGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to the inflater. With true the row joins parent at once,
        // which RecyclerView does not allow from onCreateViewHolder, so a list adapter needs
        // false.
        return new DetailGridBinding(inflater.inflate(com.norlevio.enlightmobile.R.layout.incomplete_animal_item, parent, attachToParent),
                DataBindingUtil.getDefaultComponent());
    }
}
