/*
 * Binds saved data lists, showing each list's name and description and wiring its email icon,
 * delete icon and row to DataListItemClickListener types 0, 1 and 2. Rows are hidden when the list
 * name contains an email-like address followed by "_CartList_dairy" or "_CartList_dairyEnlight".
 * That address is kept in the lastEmail field, which persists across binds. A row whose name holds
 * no address is therefore checked against the address found in whichever row was bound before it.
 */
package app.ui.clicks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.animallist.ListsFragment;
import app.binding.HeaderItemBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;

import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ListItemAdapter extends RecyclerView.Adapter {
    public final List items;
    public final ListsFragment dataEntryListener;
    public final List selectedList;
    /**
     * Starts empty and is overwritten by each match and never cleared, so its value depends on the
     * order in which rows were bound.
     */
    public String lastEmail;


    public ListItemAdapter(List items, FragmentActivity activity, ListsFragment dataEntryListingFragment, List list) {
        Intrinsics.checkNotNullParameter(dataEntryListingFragment, "dataEntryListingFragment");
        this.items = items;
        this.dataEntryListener = dataEntryListingFragment;
        this.selectedList = list;
        this.lastEmail="";


    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {

        final ListItemViewHolder viewHolder = (ListItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        viewHolder.listTitle.setText((CharSequence) ((DataListEntity) items.get(i)).listName);
        viewHolder.listDesc.setText((CharSequence) ((DataListEntity) items.get(i)).listDesc);

        String input = ((DataListEntity) items.get(i)).listName;

        // The pattern is recompiled on every bind; the domain part takes letters, digits, dots and
        // hyphens but stops at an underscore.
        Pattern emailPattern = Pattern.compile("[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+");
        Matcher matcher = emailPattern.matcher(input);

        while (matcher.find()) {

            System.out.println(matcher.group());
            lastEmail=matcher.group();
        }



        String cartDairyList = lastEmail+"_CartList_dairy";
        String cartDairyListEnLight = lastEmail+"_CartList_dairyEnlight";

        boolean isDairyCartList = StringUtils.contains(((DataListEntity) items.get(i)).listName, cartDairyList);

        boolean isDairyCartListEnlight = StringUtils.contains(((DataListEntity) items.get(i)).listName, cartDairyListEnLight);

        if ((boolean) isDairyCartList || (boolean) isDairyCartListEnlight) {
            // Hidden rows keep their positions and still count in getItemCount.
            viewHolder.itemLayout.setVisibility(View.GONE);
        } else {
            viewHolder.itemLayout.setVisibility(View.VISIBLE);

        }

        // Fresh listeners are created on every bind so each one carries the row's current
        // position.
        DataListItemClickListener emailClickListener = new DataListItemClickListener(this, i, 0);
        viewHolder.emailIcon.setOnClickListener(emailClickListener);

        DataListItemClickListener deleteClickListener = new DataListItemClickListener(this, i, 1);
        viewHolder.deleteIcon.setOnClickListener(deleteClickListener);

        DataListItemClickListener listClickListener = new DataListItemClickListener(this, i, 2);
        viewHolder.itemLayout.setOnClickListener(listClickListener);


    }




    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // attachToParent is false because RecyclerView adds the row to the parent itself.
        HeaderItemBaseBinding binding = HeaderItemBaseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return (RecyclerView.ViewHolder) (new ListItemViewHolder(binding));
    }

    public int getItemCount() {
        return this.items.size();
    }
}
