/*
 * Holds a beef animal card's label, title and value texts for the subclasses that find them. The
 * short constructor fills in a local field count of 0 and delegates to the long one. The long
 * constructor passes that count to ViewDataBinding and stores each text as given.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a beef animal's card (beef_animal_grid_items, beef_animal_list_review_item): the add-on
 * label, four title texts and their four values, in the order ScreenDataBinding and
 * DetailsListBinding hand them.
 */
public abstract class ScrollableDetailsBinding extends ViewDataBinding {
    public final TextView addOnText;
    public final TextView tvTitle1;
    public final TextView tvTitle2;
    public final TextView tvTitle3;
    public final TextView tvTitle4;
    public final TextView tvValue1;
    public final TextView tvValue2;
    public final TextView tvValue3;
    public final TextView tvValue4;

    public ScrollableDetailsBinding(Object bindingComponent, View root, TextView addOnText,
                                    TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, TextView tvTitle4,
                                    TextView tvValue1, TextView tvValue2, TextView tvValue3, TextView tvValue4) {
        // Callers that observe nothing use this form; the zero it adds means ViewDataBinding
        // tracks no local fields.
        this(bindingComponent, root, addOnText, tvTitle1, tvTitle2, tvTitle3, tvTitle4,
                tvValue1, tvValue2, tvValue3, tvValue4, 0);
    }

    /** localFieldCount: the number of observed local fields (0 here: nothing is observed). */
    public ScrollableDetailsBinding(Object bindingComponent, View root, TextView addOnText,
                                    TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, TextView tvTitle4,
                                    TextView tvValue1, TextView tvValue2, TextView tvValue3, TextView tvValue4,
                                    int localFieldCount) {
        // Titles and values are stored by position, so tvTitle2 pairs with tvValue2. All nine
        // parameters are TextViews, so a swapped argument compiles and shows text in the wrong
        // place.
        super(bindingComponent, root, localFieldCount);
        this.addOnText = addOnText;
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
