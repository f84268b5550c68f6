/*
 * Binds the dashboard's feature cards: an icon, a title, and an optional circular progress
 * section. A card whose item is disabled is shown at 0.4 alpha. The progress section needs both
 * this adapter's progressEnabled flag and the item's own flag. When it is shown, it compares the
 * saved customer's session count with totalAnimals of the first results request to work out a
 * percentage. Every card's root gets an ItemClickListener of type 1 for its position.
 */
package app.ui.clicks;

import app.binding.ProgressCardBindingBase;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.dialog2.AppHelper;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.data.DashboardItemsModel;
import com.norlevio.enlightmobile.rooms.results.requests.ResultsRequestEntity;

import kotlinx.coroutines.scheduling.AppContainerProvider;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class DashboardAdapter extends RecyclerView.Adapter {

    /**
     * The listener passed in by the caller; it is copied into boundListener on every bind.
     */
    public final DashboardButtonListener btnListener;

    public final Context context;
    public final List items;
    /**
     * Adapter-wide switch for the progress section; the constructor sets it to false and it is
     * final.
     */
    public final boolean progressEnabled;
    public DashboardButtonListener boundListener;


    public DashboardAdapter(ArrayList list, FragmentActivity activity, DashboardButtonListener btnlistener) {
        Intrinsics.checkNotNullParameter(btnlistener, "btnlistener");


        this.items = list;
        this.context = (Context)activity;
        this.btnListener = btnlistener;
        this.progressEnabled=false;
    }

    /**
     * Wraps a string in an Editable from the default factory so it can be set as the progress
     * text; throws if value is null.
     */
    public static Editable toEditable(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Editable editable = Editable.Factory.getInstance().newEditable((CharSequence)value);
        Intrinsics.checkNotNullExpressionValue(editable, "newEditable(...)");
        return editable;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final DashboardViewHolder dashboardViewHolder = (DashboardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(dashboardViewHolder, "holder");
        this.boundListener = btnListener;

        View rootView = dashboardViewHolder.dashboardItem;
        // The background is set again on every bind because rows are reused.
        rootView.setBackgroundResource(R.drawable.dashboard_feature_card_bg);

        ImageView dashboardIcon = dashboardViewHolder.dashboardIcon;
        dashboardIcon.setImageResource((int) ((DashboardItemsModel) items.get(i)).getIcon());
        TextView dashboardTitle = dashboardViewHolder.dashboardTitle;
        dashboardTitle.setText(((DashboardItemsModel) items.get(i)).getTitle());

        // Disabled items are dimmed to 0.4; the branches below can set alpha again.
        if (((DashboardItemsModel) items.get(i)).isDisabled()) {
            dashboardIcon.setAlpha(0.4F);
            dashboardTitle.setAlpha(0.4F);
        } else {
            dashboardIcon.setAlpha(1.0F);
            dashboardTitle.setAlpha(1.0F);

        }
        TextView comingSoonText = dashboardViewHolder.comingSoonText;
        // The coming-soon label is hidden on every card.
        comingSoonText.setVisibility(View.GONE);

        View progressLayout = dashboardViewHolder.progressLayout;
        TextView dataLoadingText = dashboardViewHolder.dataLoadingText;
        if ((boolean) progressEnabled && ((DashboardItemsModel) items.get(i)).isProgressEnabled()) {

            // Dim the item until all of its data has been loaded
            dashboardIcon.setAlpha(0.4F);
            dashboardTitle.setAlpha(0.4F);
            progressLayout.setVisibility(View.VISIBLE);
            // The customer id is looked up through AppHelper with the "customerId" key and "0" as
            // its default; it keys both queries below.
            final String customerId = AppHelper.getStringPrefWithContext(this.context, "context", "settings", 0, "getSharedPreferences(...)", "customerId", "0");
            List resultRequestEntities = AppContainerProvider.getServiceLocator().resultsRequestRepository.loadByProvider(customerId);
            // Throws if the repository returns null instead of a list.
            Intrinsics.checkNotNull(resultRequestEntities);

            CircularProgressBar circularProgress = dashboardViewHolder.circularProgress;
            TextView progressText = dashboardViewHolder.progressText;
            int sessionCount;
            // The conditions short-circuit: the list must be non-empty and the first request's
            // totalAnimals above zero before the sessions are counted. The check on totalAnimals
            // also keeps the divisions below from dividing by zero.
            if ((boolean) !resultRequestEntities.isEmpty() && ((ResultsRequestEntity) resultRequestEntities.get((int) 0)).totalAnimals > 0
                    && (sessionCount = AppContainerProvider.getServiceLocator().sessionStore.findByCustomer(customerId).size()) > 0) {
                String text;
                // Equal counts mean every animal has a session, so the card shows 100% at full
                // alpha and the loading text is hidden.
                if (sessionCount == ((ResultsRequestEntity) resultRequestEntities.get((int) 0)).totalAnimals) {
                    float percent = (float) sessionCount / (float) ((ResultsRequestEntity) resultRequestEntities.get((int) 0)).totalAnimals * (float) 100;
                    // "#.##" keeps at most two decimals and drops trailing zeros: 100.0 prints as
                    // "100" and 33.333 as "33.33".
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    text = decimalFormat.format((Object) Float.valueOf(percent));
                    // The ring animates over 1000 ms towards the percent, on a 0 to 100 scale.
                    circularProgress.setProgressWithAnimation(percent, 1000L);
                    circularProgress.setProgressMax(100.0F);
                    progressText.setText(toEditable(text + "%"));
                    dataLoadingText.setVisibility(View.GONE);
                    dashboardIcon.setAlpha(1.0F);
                    dashboardTitle.setAlpha(1.0F);
                } else {
                    // Partial progress, for example 45 sessions of 120 animals gives 37.5, shown
                    // as "37.5%" along with the blue data-loading message.
                    float percent = (float) sessionCount / (float) ((ResultsRequestEntity) resultRequestEntities.get((int) 0)).totalAnimals * (float) 100;
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    text = decimalFormat.format((Object) Float.valueOf(percent));
                    circularProgress.setProgressWithAnimation(percent, 1000L);
                    circularProgress.setProgressMax(100.0F);
                    progressText.setText(toEditable(text + "%"));
                    dataLoadingText.setVisibility(View.VISIBLE);
                    dataLoadingText.setText((CharSequence) this.context.getResources().getText(R.string.dataLoading));
                    dataLoadingText.setTextColor(ContextCompat.getColor(this.context, R.color.blue));

                }
            } else {
                // Reached when there is no request, when totalAnimals is zero or less, or when
                // there are no sessions; the card shows 0% with the no-data message in red and
                // stays dimmed.
                circularProgress.setProgressWithAnimation(0.0F, 1000L);
                circularProgress.setProgressMax(100.0F);
                progressText.setText(toEditable("0%"));
                dataLoadingText.setVisibility(View.VISIBLE);
                dataLoadingText.setText((CharSequence) this.context.getResources().getText(R.string.noDataAvailable));
                dataLoadingText.setTextColor(ContextCompat.getColor(this.context, R.color.red));

            }

        } else {
            dashboardIcon.setAlpha(1.0F);
            dashboardTitle.setAlpha(1.0F);
            // Cards without the progress section hide both the ring layout and the loading text.
            progressLayout.setVisibility(View.GONE);

            dataLoadingText.setVisibility(View.GONE);
        }

        // Type 1 of ItemClickListener, bound to this card's position.
        rootView.setOnClickListener(new ItemClickListener(this, i, 1));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        ProgressCardBindingBase binding = ProgressCardBindingBase.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return (RecyclerView.ViewHolder) (new DashboardViewHolder(binding));


    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
