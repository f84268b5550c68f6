/*
 * Holds the five TextViews of a contact detail row, taken from a DetailItemBaseBinding, so an
 * adapter can set their text directly.
 */
package app.ui.clicks;

import app.binding.DetailItemBaseBinding;
import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final TextView emailContact;
    public final TextView contactPhoneNumber;
    public final TextView hoursOfOperation;
    public final TextView countryText;
    public final TextView extraText;

    public ContactViewHolder(DetailItemBaseBinding binding) {
        // The binding's root view becomes this holder's itemView.
        super(binding.getRoot());
        TextView textView = binding.emailContact;
        // Each check stops construction at once, with the given label, if the binding field is
        // null. The labels do not always match the field names; for example, contactPhoneNumber is
        // checked under contactPhoneNumberText.
        Intrinsics.checkNotNullExpressionValue(textView, "emailContact");
        emailContact = textView;
        TextView textView2 = binding.contactPhoneNumber;
        Intrinsics.checkNotNullExpressionValue(textView2, "contactPhoneNumberText");
        contactPhoneNumber = textView2;
        TextView textView3 = binding.hoursOfOperation;
        Intrinsics.checkNotNullExpressionValue(textView3, "hrsOfOperationText");
        hoursOfOperation = textView3;
        TextView textView4 = binding.countryText;
        Intrinsics.checkNotNullExpressionValue(textView4, "countryText");
        countryText = textView4;
        TextView textView5 = binding.extraText;
        Intrinsics.checkNotNullExpressionValue(textView5, "extraText");
        extraText = textView5;
    }
}
