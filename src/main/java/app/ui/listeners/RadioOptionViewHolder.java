/*
 * Holds the views of one radio-option row for a RecyclerView, taken from a RadioOptionBaseBinding
 * so the adapter can reach them directly. The constructor passes the binding's root to the
 * ViewHolder and copies each child view into a final field after a Kotlin null check. If the
 * layout lacks one of them, construction fails at once. RadioSelectionListener toggles the barn,
 * dollar and NA buttons, unchecking the other two when one is checked and re-checking a button
 * when it would leave none checked.
 */
package app.ui.listeners;

import app.binding.RadioOptionBaseBinding;

import kotlin.jvm.internal.Intrinsics;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RadioOptionViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleText;
    public final TextView valueText;
    public final TextView hideText;
    public final LinearLayout traitLayout;
    public final LinearLayout groupLayout;
    public final RadioButton barnRadio;
    public final RadioButton naRadio;
    public final RadioButton dollarRadio;
    public final LinearLayout mainLayout;

    public RadioOptionViewHolder(RadioOptionBaseBinding binding) {
        super(binding.getRoot());

        TextView textView = binding.tvTitle;
        // checkNotNullExpressionValue throws a NullPointerException naming the binding field when
        // it is null, so a missing view shows up here instead of at first use.
        Intrinsics.checkNotNullExpressionValue(textView, "tvTitle");
        this.titleText = textView;
        textView = binding.tvValue;
        Intrinsics.checkNotNullExpressionValue(textView, "tvValue");
        this.valueText = textView;
        textView = binding.tvHide;
        Intrinsics.checkNotNullExpressionValue(textView, "tvHide");
        this.hideText = textView;
        LinearLayout linearLayout = binding.llTrait;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llTrait");
        this.traitLayout = linearLayout;
        linearLayout = binding.llGroup;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llGroup");
        this.groupLayout = linearLayout;
        RadioButton radioButton = binding.rbBarn;
        Intrinsics.checkNotNullExpressionValue(radioButton, "rbBarn");
        this.barnRadio = radioButton;
        radioButton = binding.rbDollar;
        Intrinsics.checkNotNullExpressionValue(radioButton, "rbDollar");
        this.dollarRadio = radioButton;
        radioButton = binding.rbNa;
        Intrinsics.checkNotNullExpressionValue(radioButton, "rbNa");
        this.naRadio = radioButton;
        LinearLayout mainLinearLayout = binding.llMain;
        Intrinsics.checkNotNullExpressionValue(mainLinearLayout, "llMain");
        this.mainLayout = mainLinearLayout;
    }

}
