/*
 * Shows a list of add-on product entities as RecyclerView rows, one styled text per entity. Rows
 * are inflated through AddOnItemBinding into AddOnProductViewHolder, and each bind copies the
 * entity's addonName into that holder's text view. The list is kept by reference, so the caller
 * must notify the adapter after changing it.
 */
package app.adapters;

import app.binding.AddOnItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.masterData.valreTix.AddOnProductEntity;

import java.util.List;

public final class AddOnProductAdapter extends RecyclerView.Adapter<AddOnProductViewHolder> {

    public final List<AddOnProductEntity> items;
    public final Context context;

    public AddOnProductAdapter(List<AddOnProductEntity> items, Context context) {
        this.items = items;
        this.context = context;

    }

    @NonNull
    @Override
    public AddOnProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView, which adds rows
        // itself.
        AddOnItemBinding binding = AddOnItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AddOnProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AddOnProductViewHolder holder, int position) {
        TextView addOnBinding = holder.addOnText;
        String addonName = items.get(position).addonName;

        if (addOnBinding != null) {
            addOnBinding.setText(addonName);
        }

        // Styling is set again on every bind, so a recycled row always ends up with the green
        // selector background and white text.
        addOnBinding.setBackgroundResource(R.drawable.green_light_selector);
        addOnBinding.setTextColor(ContextCompat.getColor(context, R.color.white));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
