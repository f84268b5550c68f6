/*
 * Shows a list of drawable resource ids as icons. onCreateViewHolder inflates an ImageBinding into
 * a TagViewHolder, and onBindViewHolder sets the id at that position on the holder's image view.
 */
package app.ui.clicks;

import app.binding.ImageBinding;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class IconGridAdapter extends RecyclerView.Adapter {
    public final List<Integer> images;
    public IconGridAdapter(List<Integer> tags, FragmentActivity context) {
        this.images = tags;
    }

    @Override
    public final int getItemCount() {
        // One row for each id, so an empty list shows nothing.
        return images.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TagViewHolder holder = (TagViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The Integer is unboxed here, so each entry must be a non-null resource id.
        int imageId = images.get(position);
        holder.tagIcon.setImageResource(imageId);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflation uses the parent's context, and attachToRoot is false because RecyclerView
        // attaches the view itself.
        ImageBinding binding = ImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TagViewHolder(binding);
    }

}
