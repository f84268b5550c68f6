/*
 * Binds one customer-support contact per row: the email (underlined), phone number, opening hours,
 * country and extra text of a CustomerSupportEntity. Rows come from a DetailItemBaseBinding
 * wrapped in a ContactViewHolder. Binding attaches a CustomerSupportClickListener to the email
 * view (type 0) and to the phone view (type 1). When clicked, the listener reads the entity back
 * from this adapter's items by position and starts an intent with the adapter's context.
 */
package app.ui.clicks;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetailItemBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import com.norlevio.enlightmobile.rooms.masterData.customerSupport.CustomerSupportEntity;

import java.util.List;

public final class CustomerSupportAdapter extends RecyclerView.Adapter {
    /**
     * Taken from the activity; the click listeners use it to start intents and to read string
     * resources.
     */
    public final Context context;
    /**
     * CustomerSupportEntity rows; getItemCount and the click listeners index it, so a position
     * captured at bind time has to stay valid until the click happens.
     */
    public final List items;

    public CustomerSupportAdapter(List items, FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.context = (Context) activity;

    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {

        final ContactViewHolder viewHolder = (ContactViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The span covers the whole text, for example characters 0 to 14 of a 14-character
        // address, so the full email is underlined.
        SpannableString content = new SpannableString(((CustomerSupportEntity) items.get(i)).email);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

        TextView emailContact = viewHolder.emailContact;
        // Each view is null-checked on its own, so a layout that lacks one of these views still
        // gets the others filled in.
        if (emailContact != null) {
            emailContact.setText(content);
        }
        TextView contactPhoneNumber = viewHolder.contactPhoneNumber;
        if (contactPhoneNumber != null) {
            contactPhoneNumber.setText(((CustomerSupportEntity) items.get(i)).phone);
        }
        TextView hoursOfOperation = viewHolder.hoursOfOperation;
        if (hoursOfOperation != null) {
            hoursOfOperation.setText(((CustomerSupportEntity) items.get(i)).hoursOfOperation);
        }

        TextView countryText = viewHolder.countryText;
        if (countryText != null) {
            countryText.setText(((CustomerSupportEntity) items.get(i)).country);

        }

        String ExtraText = ((CustomerSupportEntity) items.get(i)).text;

        TextView extraText= viewHolder.extraText;
        if(extraText!=null) {
            extraText.setText(ExtraText);
        }

        // New listeners are attached on every bind, so a reused row acts on its current position
        // and not on the one it showed before.
        if (emailContact != null) {

            emailContact.setOnClickListener(new CustomerSupportClickListener(this, i, 0));
        }

        if (contactPhoneNumber != null) {
            // Type 1 takes the listener's dialer branch; any value other than 0 would do the same.
            contactPhoneNumber.setOnClickListener(new CustomerSupportClickListener(this, i, 1));
        }

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        DetailItemBaseBinding binding = DetailItemBaseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return (RecyclerView.ViewHolder) (new ContactViewHolder(binding));
    }

    public int getItemCount() {
        return this.items.size();
    }
}
