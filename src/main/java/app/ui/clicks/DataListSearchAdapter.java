/*
 * Lists DataListEntity rows for DataListSelectFragment, showing name and description with the
 * email and delete icons hidden. Highlighting follows the fragment's selectedAnimalIds rather than
 * a position kept here, so several rows can appear selected at once. Each row gets a click
 * listener built with the adapter, its position and kind 4. An email-like address found in the
 * name is kept in the shared email field, and rows whose names contain the two cart names built
 * from it are collapsed.
 */
package app.ui.clicks;

import app.binding.HeaderItemBaseBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.animallist.DataListSelectFragment;
import kotlin.jvm.internal.Intrinsics;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;

import app.text.StringUtils;

import androidx.browser.trusted.CommonHelpers;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DataListSearchAdapter extends RecyclerView.Adapter {
    public String email;
    public final List dataLists;
    /**
     * Its selectedAnimalIds set is read on every bind, so rows reflect changes to it only after
     * they are rebound.
     */
    public final DataListSelectFragment selectFragment;

    public DataListSearchAdapter(List dataLists, FragmentActivity activity, DataListSelectFragment selectListFragment) {
        Intrinsics.checkNotNullParameter(selectListFragment, "selectListFragment");
        this.dataLists = dataLists;
        this.selectFragment = selectListFragment;
        this.email = "";
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.dataLists.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ListItemWithActionViewHolder holder = (ListItemWithActionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextView textView = holder.listTitle;
        String listName = ((DataListEntity) this.dataLists.get(i)).listName;
        textView.setText(listName);
        TextView textView2 = holder.listDesc;
        String listDesc = ((DataListEntity) this.dataLists.get(i)).listDesc;
        textView2.setText(listDesc);
        // Both icons are GONE (8) for every row in this list.
        holder.emailIcon.setVisibility(8);
        holder.deleteIcon.setVisibility(8);
        Matcher matcher = Pattern.compile("[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+").matcher(((DataListEntity) this.dataLists.get(i)).listName);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        while (matcher.find()) {
            System.out.println(matcher.group());
            String group = matcher.group();
            Intrinsics.checkNotNullExpressionValue(group, "group(...)");
            this.email = group;
        }
        String dairyCartName = CommonHelpers.concat(new StringBuilder(), this.email, "_CartList_dairy");
        String dairyEnlightCartName = CommonHelpers.concat(new StringBuilder(), this.email, "_CartList_dairyEnlight");
        if (StringUtils.contains(((DataListEntity) this.dataLists.get(i)).listName, dairyCartName) || StringUtils.contains(((DataListEntity) this.dataLists.get(i)).listName, dairyEnlightCartName)) {
            holder.itemLayout.setVisibility(8);
        } else {
            holder.itemLayout.setVisibility(0);
        }
        // listId is boxed with Integer.valueOf so contains compares against Integer elements. A
        // row is highlighted whenever its id is in the fragment's set; otherwise it gets the white
        // background.
        holder.itemLayout.setBackgroundResource(this.selectFragment.selectedAnimalIds.contains(Integer.valueOf(((DataListEntity) this.dataLists.get(i)).listId)) ? R.drawable.layout_survey_bg : R.drawable.layout_bg_white);
        holder.itemLayout.setOnClickListener(new ItemClickListener(this, i, 4));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        HeaderItemBaseBinding itemWithDiscriptionBinding = HeaderItemBaseBinding.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemWithDiscriptionBinding, "inflate(...)");
        return new ListItemWithActionViewHolder(itemWithDiscriptionBinding);
    }
}
