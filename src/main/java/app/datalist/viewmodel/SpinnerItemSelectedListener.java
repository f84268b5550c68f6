/*
 * Records a spinner choice in the fragment: the selected entry of items becomes
 * fragment.providerName, and its index becomes spinnerPosition. Every mode branch, default
 * included, makes these same two writes, so the mode value does not change the result.
 */
package app.datalist.viewmodel;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
     public final HerdResultsFragment fragment;

    /**
     * Must match the spinner adapter's entries in the same order, because the selected position
     * indexes into it; an entry that is not a String makes the cast below throw
     * ClassCastException.
     */
    public final ArrayList items;

    /**
     * Only chosen in the switch; FilterResetClickListener passes 3.
     */
    public final int mode;

    public SpinnerItemSelectedListener(HerdResultsFragment fragment, ArrayList  items,int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.items = items;

    }

    /**
     * For the list built by FilterResetClickListener, position 0 is the localized "all" text,
     * which is stored as providerName like any breed name.
     */
    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (mode){
            case 0:

                    Object item = this.items.get(position);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    this.fragment.providerName = (String)item;
                    this.fragment.spinnerPosition = position;


                break;
            case 1:
                item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                this.fragment.providerName = (String)item;
                this.fragment.spinnerPosition = position;
                break;
            case 2:
                item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                this.fragment.providerName = (String)item;
                this.fragment.spinnerPosition = position;
                break;
            case 3:
                item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                this.fragment.providerName = (String)item;
                this.fragment.spinnerPosition = position;
                break;
            case 4:
                item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                this.fragment.providerName = (String)item;
                this.fragment.spinnerPosition = position;
                break;
            case 5:
                item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                this.fragment.providerName = (String)item;
                this.fragment.spinnerPosition = position;
                break;
            default:
                item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                this.fragment.providerName = (String)item;
                this.fragment.spinnerPosition = position;
                break;

        }


    }

    /**
     * Leaves the previous providerName and spinnerPosition unchanged when the selection is
     * cleared.
     */
    @Override
    public final void onNothingSelected(AdapterView p0) {

    }
}
