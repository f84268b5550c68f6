/*
 * Shows a list of text items as suggestion rows in an ArrayAdapter, writing each item into the
 * labelText of a two-label binding. The count, the items and the row text come from the adapter's
 * own items field rather than from ArrayAdapter's internal storage. Filtering is handed to one
 * StringListFilter built over that list and this adapter. getView creates a row only when none is
 * offered for reuse, and keeps the row's binding in the root view's tag so later calls can reuse
 * it.
 */
package app.ui.clicks;

import app.binding.TwoLabelBindingBase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import com.norlevio.enlightmobile.R;

import java.util.List;

public final class AnimalSuggestionAdapter extends ArrayAdapter implements Filterable {

    /**
     * Holds the entries that getCount, getItem and both view methods index. The filter got the
     * list reference passed at construction, so assigning a new list here does not change the
     * filter's list.
     */
    public List items;
    /**
     * The binding most recently inflated by getView, used as a fallback when a reused row's tag
     * holds no binding.
     */
    public TwoLabelBindingBase binding;
    public final StringListFilter filter;

    public AnimalSuggestionAdapter(FragmentActivity activity, List items) {

        super(activity, R.layout.view_suggestion_naab_bull, items);
        this.items = items;
        // Built once, so getFilter hands out this same instance on every call.
        this.filter = new StringListFilter(this.items, this);
    }

    public int getCount() {
        return items.size();
    }



    /**
     * Takes a binding from the reused row's tag or inflates a new one and writes the item's text
     * into it, then returns the row that ArrayAdapter's own getDropDownView builds for the same
     * position.
     */
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        TwoLabelBindingBase binding = null;
        Object tag = null;
        if (convertView != null) {
            tag = convertView.getTag();
        }

        if (tag instanceof TwoLabelBindingBase) {
            binding = (TwoLabelBindingBase) tag;
        }

        if (binding == null) {
            LayoutInflater inflater = LayoutInflater.from(this.getContext());

            binding = TwoLabelBindingBase.inflate(inflater, parent);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        }

        // Entries must be CharSequence; any other type makes this cast throw ClassCastException.
        CharSequence item = (CharSequence) this.items.get(position);
        binding.labelText.setText((CharSequence) item);

        View dropDownView = super.getDropDownView(position, convertView, parent);
        Intrinsics.checkNotNullExpressionValue(dropDownView, "getDropDownView(...)");
        return dropDownView;
    }

    public Filter getFilter() {
        return this.filter;
    }

    public Object getItem(int position) {
        // This cast needs String entries, which is stricter than the CharSequence cast the view
        // methods use.
        return (String) this.items.get(position);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // A new row is built only when there is none to reuse; its binding is stored both in the
        // field and in the root's tag.
        if(convertView == null) {

            TwoLabelBindingBase binding = null;
            Object tag = null;
            if (convertView != null) {
                tag = convertView.getTag();
            }

            if (tag instanceof TwoLabelBindingBase) {
                binding = (TwoLabelBindingBase) tag;
            }

            if (binding == null) {
                LayoutInflater inflater = LayoutInflater.from(this.getContext());
                binding = TwoLabelBindingBase.inflate(inflater, parent);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            }

            this.binding = binding;
            View root = binding.getRoot();
            root.setTag(binding);
            convertView = root;
        }

        // The text is written through the binding kept in the row's tag.
        Object rowTag = convertView.getTag();
        // A row whose tag is not a binding falls back to the last binding inflated by this
        // adapter.
        TwoLabelBindingBase currentBinding = rowTag instanceof TwoLabelBindingBase
                ? (TwoLabelBindingBase) rowTag : this.binding;
        if (currentBinding == null) {
            // Throws when a reused row has no binding tag and no row has been inflated yet.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView listItem = currentBinding.labelText;
        if(listItem!=null)
        {
            CharSequence item = (CharSequence) this.items.get(position);
            listItem.setText((CharSequence) item);
        }
        // convertView is non-null here, being either the reused row or the root inflated above.
        Intrinsics.checkNotNull(convertView);
        return convertView;
    }
}
