package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a three-option radio layout. Each option has a layout, a radio button and a
 * label field.
 */
public abstract class RadioOptionBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout optionOneLayout;
    public final LinearLayout optionTwoLayout;
    public final LinearLayout optionThreeLayout;
    public final RadioButton optionOneRadio;
    public final RadioButton optionTwoRadio;
    public final RadioButton optionThreeRadio;
    public final TextView optionOneLabel;
    public final TextView optionTwoLabel;
    public final TextView optionThreeLabel;

    static {
        // Always 0; nothing here reads it.
        DEFAULT_VALUE = 0;
    }

    public RadioOptionBaseBinding(Object _bindingComponent, View _root
        , LinearLayout optionOneLayout
        , LinearLayout optionTwoLayout
        , LinearLayout optionThreeLayout
        , RadioButton optionOneRadio
        , RadioButton optionTwoRadio
        , RadioButton optionThreeRadio
        , TextView optionOneLabel
        , TextView optionTwoLabel
        , TextView optionThreeLabel
    ) {
        // 0 local observable fields, so the layout has nothing that reports field changes.
        super(_bindingComponent, _root, 0);
        this.optionOneLayout = optionOneLayout;
        this.optionTwoLayout = optionTwoLayout;
        this.optionThreeLayout = optionThreeLayout;
        this.optionOneRadio = optionOneRadio;
        this.optionTwoRadio = optionTwoRadio;
        this.optionThreeRadio = optionThreeRadio;
        this.optionOneLabel = optionOneLabel;
        this.optionTwoLabel = optionTwoLabel;
        this.optionThreeLabel = optionThreeLabel;
    }
}
