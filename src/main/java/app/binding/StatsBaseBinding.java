/*
 * Stores an animal count card's four titles and four values for its subclass; nothing is observed
 * or bound here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of an animal count card (beef_animal_count_items): four title texts and their four values,
 * in the order TableBinding hands them.
 */
public abstract class StatsBaseBinding extends ViewDataBinding {
    public final TextView tvTitle1;
    public final TextView tvTitle2;
    public final TextView tvTitle3;
    public final TextView tvTitle4;
    public final TextView tvValue1;
    public final TextView tvValue2;
    public final TextView tvValue3;
    public final TextView tvValue4;

    /**
     * Unlike the other bases, root comes first and the binding component last, and the constructor
     * reorders them for ViewDataBinding. All eight views are TextViews, so titles and values
     * passed out of order still compile.
     */
    public StatsBaseBinding(View root, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, TextView tvTitle4,
                            TextView tvValue1, TextView tvValue2, TextView tvValue3, TextView tvValue4, Object bindingComponent) {
        // Nothing is observed.
        super(bindingComponent, root, 0);
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
    }
}
