package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a result detail row (result_page_layout): a trait row (title, value and a hide
 * label) and a group row of three radio buttons (barn, dollar, none) inside the root layout.
 */
public abstract class RadioOptionBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout llGroup;
    public final LinearLayout llMain;
    public final LinearLayout llTrait;
    public final RadioButton rbBarn;
    public final RadioButton rbDollar;
    public final RadioButton rbNa;
    public final TextView tvHide;
    public final TextView tvTitle;
    public final TextView tvValue;

    static {
        // Always 0; nothing here reads it.
        DEFAULT_VALUE = 0;
    }

    public RadioOptionBaseBinding(Object _bindingComponent, View _root
        , LinearLayout llGroup
        , LinearLayout llMain
        , LinearLayout llTrait
        , RadioButton rbBarn
        , RadioButton rbDollar
        , RadioButton rbNa
        , TextView tvHide
        , TextView tvTitle
        , TextView tvValue
    ) {
        // 0 local observable fields, so the layout has nothing that reports field changes.
        super(_bindingComponent, _root, 0);
        this.llGroup = llGroup;
        this.llMain = llMain;
        this.llTrait = llTrait;
        this.rbBarn = rbBarn;
        this.rbDollar = rbDollar;
        this.rbNa = rbNa;
        this.tvHide = tvHide;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }
}
