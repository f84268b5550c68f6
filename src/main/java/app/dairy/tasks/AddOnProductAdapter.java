/*
 * Shows the add-on products for one animal and product as a list of tappable labels, and
 * highlights those whose ids are in selectedIds. Each bind does four things. It sets the label
 * text according to the "nominatorId" setting. It shows an info icon only when the report builder
 * returns entries for that add-on. While selectionLoaded is false, it may rebuild selectedIds from
 * the comma-separated addOnProductIds string. Finally it hands taps on the icon and the label to
 * AddOnProductClickListener with modes 0 and 1, passing this adapter and the row position.
 */
package app.dairy.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AddOnItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.database.helper.ServiceLocator;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.masterData.valreTix.AddOnProductEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.scheduling.AppContainerProvider;

import java.util.ArrayList;
import java.util.List;

public final class AddOnProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final List items;
   @NonNull
   public final Context context;
   /**
    * Ids of the add-ons drawn as selected, compared against each row's addonId. While
    * selectionLoaded is false, every bind with a non-empty addOnProductIds replaces this list.
    */
   public ArrayList<String> selectedIds;
   public boolean selectionLoaded;
   @NonNull
   public final String addOnProductIds;
   public final String productId;
   @NonNull
   public final DairyAnimalEntity animal;

   @NonNull

   public String pendingText;

   public AddOnProductAdapter(@NonNull List items, @NonNull Context context, ArrayList<String> selectedIds, @NonNull String addOnProductIds, @NonNull String productId, @NonNull DairyAnimalEntity animal) {
      this.items = items;
      this.context = context;
      this.selectedIds = selectedIds;
      this.addOnProductIds = addOnProductIds;
      this.productId = productId;
      this.animal = animal;
      this.pendingText = "";
   }

   public int getItemCount() {
      return this.items.size();
   }

   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      AddOnViewHolder addOnViewHolder = (AddOnViewHolder) holder;
      Context context = this.context;

      SharedPreferences pref = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
      String nominatorId = pref.getString("nominatorId", "1");
      // An unset nominatorId reads as "1". Only when it is "2" is the add-on named exactly
      // "Herdity" cleared and set GONE. Every other name, and every name under any other setting,
      // is shown and made VISIBLE, which also undoes a GONE left on a recycled holder.
      if(Intrinsics.areEqual(nominatorId, "2")){
         if(((AddOnProductEntity) items.get(position)).addonName.equals("Herdity")) {
            TextView hiddenText = addOnViewHolder.itemText;
            if (hiddenText != null) {
               hiddenText.setText("");
            }
            addOnViewHolder.itemText.setVisibility(View.GONE);
         }
         else {
            TextView shownText = addOnViewHolder.itemText;
            if (shownText != null) {
               shownText.setText(((AddOnProductEntity) items.get(position)).addonName);
            }
            addOnViewHolder.itemText.setVisibility(View.VISIBLE);
         }
      }
      else {
         TextView shownText = addOnViewHolder.itemText;
         if (shownText != null) {
            shownText.setText(((AddOnProductEntity) items.get(position)).addonName);
         }
         addOnViewHolder.itemText.setVisibility(View.VISIBLE);
      }

      final ServiceLocator instance = AppContainerProvider.getServiceLocator();
      // Only whether this lookup for the row's addonId is empty matters here: it decides if the
      // info icon is shown.
      List reportList = instance.reportBuilder.loadAddOns(((AddOnProductEntity) items.get(position)).addonId);
      if (reportList.isEmpty()) {
         addOnViewHolder.infoIcon.setVisibility(View.GONE);
      } else {
         addOnViewHolder.infoIcon.setVisibility(View.VISIBLE);
      }

      // Example: addOnProductIds "12,15" splits with no limit into ["12","15"], so rows whose
      // addonId is "12" or "15" draw as selected. Empty pieces are kept, so "12,,15" also yields
      // an empty entry.
      if (!selectionLoaded) {
         String ids = addOnProductIds;
         if (!Intrinsics.areEqual(ids, "")) {
            Iterable<String> idParts = ArraysKt.asList(StringsKt.split((CharSequence) ids, new String[]{","}, false, 0).toArray(new String[0]));
            ArrayList<String> idList = new ArrayList<>();
            CollectionsKt.toCollection(idParts, idList);
            selectedIds = idList;
         }
      }
      int backgroundVariable;

      // Both branches set the text colour and the background because recycled holders keep the
      // styling of the row they showed before. Selected rows get white text on pet_btn_bg, and the
      // others get btn_swipe text on button_background.
      if (selectedIds.contains(((AddOnProductEntity) items.get(position)).addonId)) {
         addOnViewHolder.itemText.setTextColor(ContextCompat.getColor(context, R.color.white));
         backgroundVariable = R.drawable.pet_btn_bg;
      } else {
         addOnViewHolder.itemText.setTextColor(ContextCompat.getColor(context, R.color.btn_swipe));
         backgroundVariable = R.drawable.button_background;
      }
      addOnViewHolder.itemText.setBackgroundResource(backgroundVariable);
      /* info icon click*/
      if (addOnViewHolder.infoIcon != null) {
         // Listeners are rebuilt on every bind so that they capture the position this holder now
         // shows.
         addOnViewHolder.infoIcon.setOnClickListener(new AddOnProductClickListener(this, position, 0));
      }
      addOnViewHolder.itemText.setOnClickListener(new AddOnProductClickListener(this, position, 1));
   }

   @NonNull
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // attachToParent is false because RecyclerView adds the row view to the parent itself.
      AddOnItemBinding binding = AddOnItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

      return new AddOnViewHolder(binding);
   }
}
