/*
 * Shows one row per reason string, each with a count text and a nested list of animals. For each
 * reason the adapter looks up that reason's animal id list in the map and formats the count into a
 * string resource. It then hands the holder and a new AnimalLoadTask to RuntimeChecks.bindTask.
 * The resource and the task's mode number depend on the reason and on whether the count is exactly
 * one, which gives six combinations. The reasons list sets the order and number of rows; the map
 * supplies the ids.
 */
package app.animal.ui;

import app.binding.AbstractTextListBinding;
import app.common.RuntimeChecks;
import app.dairy.callbacks.OrderFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class ReasonAdapter extends RecyclerView.Adapter<ReasonViewHolder> {

    /**
     * Sets the order and number of rows. Only the values dob, both and sample lead to any binding
     * work.
     */
    public final ArrayList<String> reasons;
    /**
     * Maps each reason to its animal ids. Every reason in the list that matches one of the three
     * keys needs an entry here, or Objects.requireNonNull throws when that row is bound.
     */
    public final HashMap<String,ArrayList<String>> animalsByReason;
    public final OrderFragment  dairyProductSelectionFragment;

    public final Context context;

    /**
     * Only the fragment is checked here. context and the map are checked later, each time a row is
     * bound.
     */
    public ReasonAdapter(ArrayList<String> reasons, HashMap<String,ArrayList<String>> animalsByDob, FragmentActivity context,
                         OrderFragment dairyProductSelectionFragment) {
        RuntimeChecks.checkNotNullParameter(dairyProductSelectionFragment,"dairyProductSelectionFragment");
        this.reasons=reasons;
        this.animalsByReason=animalsByDob;
        this.context=context;
        this.dairyProductSelectionFragment = dairyProductSelectionFragment;
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }


    @Override
    public void onBindViewHolder(ReasonViewHolder holder, int position) {
        RuntimeChecks.checkNotNullParameter(holder,"holder");
        String reason =  reasons.get(position);
        RuntimeChecks.checkNotNullExpressionValue(reason,"get(...)");
        RuntimeChecks.checkNotNullParameter(context,"context");
        RuntimeChecks.checkNotNullParameter(animalsByReason,"map");
        RuntimeChecks.checkNotNullParameter(dairyProductSelectionFragment,"dairyProductSelectionFragment");


        // The hash switch picks a branch and the equals check inside confirms the exact string.
        // Any other reason, or one that only shares a hash, leaves the holder untouched, so a
        // recycled holder keeps the text of the row it last showed.
        switch (reason.hashCode()) {
            case 99639: {
                if (reason.equals("dob")) {
                    // Example: if dob maps to three ids, animalSize is 3, so the else branch
                    // formats "3" into its resource and starts the task with mode 5. A single id
                    // uses the first resource and mode 4.
                    int animalSize = Objects.requireNonNull(animalsByReason.get("dob")).size();
                    if (animalSize == 1)
                    {
                        String animal1 = String.valueOf(animalSize);
                            String finalString = context.getResources().getString(2131886287, animal1);
                            holder.reasonView.setText(finalString);
                            ArrayList<String> animalIds = Objects.requireNonNull(animalsByReason.get("dob"));
                            // A new empty list is made on every bind and passed to the task
                            // together with the ids.
                            ArrayList animalList = new ArrayList<>();
                            RuntimeChecks.bindTask(holder,new AnimalLoadTask(animalIds,animalList,holder,context,dairyProductSelectionFragment, 4));
                    }
                    else
                    {
                        String animal1 = String.valueOf(animalSize);
                               String finalString = context.getResources().getString(2131886286, animal1);
                               holder.reasonView.setText(finalString);
                               ArrayList<String> dobAnimalIds = Objects.requireNonNull(animalsByReason.get("dob"));
                               ArrayList animalList = new ArrayList<>();
                         RuntimeChecks.bindTask(holder,new AnimalLoadTask(dobAnimalIds,animalList,holder,context,dairyProductSelectionFragment, 5));
                    }

                }
                break;
            }
            case 3029889: {
                if (reason.equals("both")) {
                    // The both branch follows the same pattern, with mode 0 for one animal and
                    // mode 1 otherwise. The size is read once, and the list is fetched again from
                    // the map for the task.
                    int animalSize = Objects.requireNonNull(animalsByReason.get("both")).size();
                    if(animalSize == 1){
                        String animal =String.valueOf(animalSize);
                        String finalString = context.getResources().getString(2131886285, animal);
                        holder.reasonView.setText(finalString);
                        ArrayList<String> both = Objects.requireNonNull(animalsByReason.get("both"));
                        ArrayList animalList = new ArrayList<>();
                        RuntimeChecks.bindTask(holder,new AnimalLoadTask(both,animalList,holder,context,dairyProductSelectionFragment, 0));
                    }
                    else {
                        String animal1 = String.valueOf(animalSize);
                        String finalString = context.getResources().getString(2131886284, animal1);
                        holder.reasonView.setText(finalString);
                        ArrayList<String> both = Objects.requireNonNull(animalsByReason.get("both"));
                        ArrayList animalList = new ArrayList<>();
                        RuntimeChecks.bindTask(holder,new AnimalLoadTask(both,animalList,holder,context,dairyProductSelectionFragment, 1));

                    }
                }
                break;
            }
            case -909675094: {
                if (reason.equals("sample")) {
                    // sample uses modes 2 and 3. A count of zero also takes the else branch, like
                    // any count other than one.
                    int animalSize = Objects.requireNonNull(animalsByReason.get("sample")).size();
                    if (animalSize == 1)
                        {
                                      String animal = String.valueOf(animalSize);
                                      String finalString = context.getResources().getString(2131886289, animal);
                                      holder.reasonView.setText(finalString);

                            ArrayList<String> sample = Objects.requireNonNull(animalsByReason.get("sample"));
                            ArrayList animalList = new ArrayList<>();
                            RuntimeChecks.bindTask(holder,new AnimalLoadTask(sample,animalList,holder,context,dairyProductSelectionFragment, 2));
                    }
                    else
                    {
                                       String formatted = context.getResources().getString(2131886288, String.valueOf(animalSize));
                                       holder.reasonView.setText(formatted);

                                         ArrayList<String> sample = Objects.requireNonNull(animalsByReason.get("sample"));
                                        ArrayList animalList = new ArrayList<>();
                                        RuntimeChecks.bindTask(holder,new AnimalLoadTask(sample,animalList,holder,context,dairyProductSelectionFragment, 3));

                    }
                }
                break;
            }
        }
    }


    /**
     * Inflates with attachToParent false, since RecyclerView attaches the row view itself.
     */
    @Override
    public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RuntimeChecks.checkNotNullParameter(parent,"parent");
        AbstractTextListBinding binding = AbstractTextListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        RuntimeChecks.checkNotNullExpressionValue(binding,"inflate(...)");
        return (new ReasonViewHolder(binding));
    }
}
