/*
 * Shows each billing contact as a radio button labelled with its name and checks the row that
 * matches the current billing selection. Each bind parses the session's saved billing id to an
 * integer, loads the stored selections for it through the locator's network client, and compares
 * this row's id with the first selection's selectedCustomerId. When no selection is stored, the
 * row whose id equals the saved billing id is checked, and a new selection is written on the Room
 * singleton's executor. A checked row also writes its id and name back to the session, and
 * non-null buttons get an ItemClickListener.
 */
package billing.adapters;

import app.binding.RadioItemBindingBase;
import app.database.helper.ServiceLocator;
import app.dairy.callbacks.OrderFragment;
import app.ui.clicks.ItemClickListener;

import dalveTro.CustomerMarketRepository;

import app.billing.SaveSelectionRunnable;

import app.session.SessionUtils;

import kotlinx.coroutines.scheduling.i_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.usersData.billingContact.BillingContactEntity;
import com.norlevio.enlightmobile.rooms.usersData.selectionBillingContact.SelectionBillingContactEntity;

import java.util.List;
import java.util.Objects;

public final class DairyProductSelectionAdapter extends RecyclerView.Adapter<SelectionViewHolder> {
   public final OrderFragment fragment;
   public final List<BillingContactEntity> items;
   /**
    * The activity passed to the constructor; every session read and write in onBindViewHolder goes
    * through it.
    */
   public final Context context;

   public DairyProductSelectionAdapter(List<BillingContactEntity> items, FragmentActivity context, OrderFragment dairyProductSelectionFragment) {
      super();
      this.items = items;
      this.context = context;
      this.fragment = dairyProductSelectionFragment;
   }

   @Override
   public SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RadioItemBindingBase binding = RadioItemBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new SelectionViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(SelectionViewHolder holder, int position) {
      RadioButton radioButton = holder.radioButton;
      if (radioButton != null) {
         radioButton.setText(((BillingContactEntity)this.items.get(position)).contactName);
      }

      ServiceLocator locator = i_2.h();
      Context ctx = this.context;
      // A saved id of "42" yields 42; text that is not an integer makes Integer.parseInt throw
      // NumberFormatException.
      Integer customerId = Integer.parseInt(SessionUtils.getSavedBillingId(ctx));
      List selections = locator.networkClient.loadDalveTro(customerId);
      // Only the first stored selection is consulted; later entries in the list are ignored.
      if (!selections.isEmpty()) {
         if (Objects.equals(((BillingContactEntity)this.items.get(position)).id, ((SelectionBillingContactEntity)selections.get(0)).selectedCustomerId)) {
            radioButton.setChecked(true);
            SessionUtils.saveBillingContact(ctx, ((BillingContactEntity)this.items.get(position)).id, ((BillingContactEntity)this.items.get(position)).contactName);
         }
      } else {
         // No stored selection yet: check the saved contact and store it as the selection
         if (Objects.equals(((BillingContactEntity)this.items.get(position)).id, SessionUtils.getSavedBillingId(ctx))) {
            radioButton.setChecked(true);
            ServiceLocator selectionLocator = i_2.h();
            // Here the selection's first field is the saved billing id parsed again, not the
            // contact's own customerId.
            SelectionBillingContactEntity selectionBillingContactEntity = new SelectionBillingContactEntity(Integer.parseInt(SessionUtils.getSavedBillingId(ctx)), ((BillingContactEntity)this.items.get(position)).id, ((BillingContactEntity)this.items.get(position)).contactName);
            // The insert is handed to the executor, so it may complete after this bind returns,
            // while the session save below takes effect at once.
            CustomerMarketRepository repository = selectionLocator.networkClient;
            ((RoomSingleton)repository.singleton).executor.execute(new SaveSelectionRunnable(repository, selectionBillingContactEntity));
            SessionUtils.saveBillingContact(ctx, ((BillingContactEntity)this.items.get(position)).id, ((BillingContactEntity)this.items.get(position)).contactName);
         }

      }

      if (radioButton != null) {
         radioButton.setOnClickListener(new ItemClickListener(this, position, 10));
      }
   }
}
