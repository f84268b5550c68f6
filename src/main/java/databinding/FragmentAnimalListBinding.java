/*
 * Holds typed references to the herd list layout's views so the fragment can reach them without
 * repeated lookups. inflate builds the view tree and hands its result to the private constructor,
 * which fills every field once and wraps the included online status view in its own binding. That
 * nested binding is registered as contained, so invalidation, the pending-binding check, the
 * lifecycle owner and executeBindings all forward to it. This layout binds no variables of its
 * own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;

import app.binding.OnlineStatusBindingImpl;
import app.binding.OnlineStatusBinding;

/**
 * Binding of the herd list (layout fragment_animal_list), written by hand: each view is looked up
 * by its id; the included online status and toolbar get their own holders.
 */
public final class FragmentAnimalListBinding extends ViewDataBinding {
    /** The toolbar row of the list. */
    public static final class Toolbar {
        public final ImageView gearIcon;

        /**
         * Searches from the whole layout root rather than from a toolbar view, so gearIcon is
         * found wherever the id sits in the inflated tree.
         */
        Toolbar(View root) {
            gearIcon = root.findViewById(R.id.gearIcon);
        }
    }

    public final OnlineStatusBinding statusLayout;
    public final Toolbar toolbarLayout;
    public final SearchView searchView;
    public final EventHandlingSpinner sortSpinner;
    public final ImageView spinnerImgAdh;
    public final ImageView filterButton;
    public final View listLayout;
    public final View emptyLayout;
    public final View progressLayout;
    public final RecyclerView animalRecyclerView;
    public final View selectionLayout;
    public final View selectionBar;
    public final TextView selectedCountText;
    public final Button buttonOnhold;
    public final Button btnAddToOrder;

    private FragmentAnimalListBinding(View root) {
        // No binding component is passed and one local field slot is reserved; onFieldChange never
        // reports a change, so that slot never triggers a rebind.
        super(null, root, 1);
        // The included status layout gets its own binding, so its data binds apart from this
        // binding's fields.
        statusLayout = new OnlineStatusBindingImpl(root.findViewById(R.id.online_status), null);
        toolbarLayout = new Toolbar(root);
        searchView = root.findViewById(R.id.searchView);
        sortSpinner = root.findViewById(R.id.sort_spinner);
        spinnerImgAdh = root.findViewById(R.id.spinnerImgAdh);
        filterButton = root.findViewById(R.id.filterButton);
        listLayout = root.findViewById(R.id.list_layout);
        emptyLayout = root.findViewById(R.id.empty_layout);
        progressLayout = root.findViewById(R.id.progress_layout);
        animalRecyclerView = root.findViewById(R.id.animal_recycler_view);
        selectionLayout = root.findViewById(R.id.selection_layout);
        selectionBar = root.findViewById(R.id.selection_bar);
        selectedCountText = root.findViewById(R.id.selected_count_text);
        buttonOnhold = root.findViewById(R.id.buttonOnhold);
        btnAddToOrder = root.findViewById(R.id.btnAddToOrder);
        // Registering the nested binding ties it to this binding's rebind cycle; setRootTag then
        // stores this binding on the root view so it can be fetched from the view later.
        setContainedBinding(statusLayout);
        setRootTag(root);
    }

    /**
     * Each call inflates a fresh view tree, so each binding owns its own views and none are shared
     * between instances.
     */
    public static FragmentAnimalListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentAnimalListBinding(inflater.inflate(R.layout.fragment_animal_list, parent, attach));
    }

    @Override
    public void invalidateAll() {
        // Only the nested status binding has bound data, so invalidating it and then requesting a
        // rebind refreshes the whole screen.
        statusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports only the nested binding's state, because this layout has no expressions of its
        // own that could go stale.
        return statusLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value, so callers get true even for ids this
        // layout never declared.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the nested binding observe its data under the same lifecycle
        // as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        statusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flushes the status binding's pending updates as part of this binding's own pass.
        executeBindingsOn(statusLayout);
    }
}
