/*
 * The static inflate wraps contact_support_items in ItemDetailBinding with the default component.
 * The caller then writes each card's text into the six public finals.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlevio.enlightmobile.R;

/**
 * Base for one contact support card: its six texts, none of them observed.
 */
public abstract class DetailItemBaseBinding extends ViewDataBinding {
    public final TextView contactPhoneNumber;
    public final TextView countryText;
    public final TextView emailContact;
    public final TextView extraText;
    public final TextView hoursOfOperation;
    public final TextView contactTitle;

    /**
     * The six texts are stored as given, with no null check.
     */
    public DetailItemBaseBinding(Object bindingComponent, View root, TextView contactPhoneNumber,
            TextView countryText, TextView emailContact, TextView extraText, TextView hoursOfOperation,
            TextView contactTitle) {
        super(bindingComponent, root, 0);
        this.contactPhoneNumber = contactPhoneNumber;
        this.countryText = countryText;
        this.emailContact = emailContact;
        this.extraText = extraText;
        this.hoursOfOperation = hoursOfOperation;
        this.contactTitle = contactTitle;
    }

    /**
     * Inflates contact_support_items; built straight from the inflated view.
     */
    public static DetailItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed through. false lets a list or container add the card later,
        // while true adds it to parent at once.
        return new ItemDetailBinding(inflater.inflate(R.layout.contact_support_items, parent, attachToParent),
                DataBindingUtil.getDefaultComponent());
    }
}
