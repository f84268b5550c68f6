/*
 * Abstract holder for a searchable, sortable list screen with ten references, including an
 * included online status binding, each assigned once from a positional argument. Its inflate
 * builds the binding for fragment_track_samples.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlevio.enlightmobile.R;

import com.norlevio.enlightmobile.widgets.EmptySearchView;
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;

/**
 * Holds the same views as SelteRoBinding except headerLayout. txtSelectLotMsg is moved to
 * the last argument.
 */
public abstract class SpinnerSearchBindingBase extends ViewDataBinding {

    public static final int BINDING_FLAGS = 0;

    public final android.widget.TextView titleText;

    /**
     * An included binding rather than a view, like onlineStatus in SelteRoBinding.
     */
    public final app.binding.OnlineStatusBinding onlineStatus;

    public final androidx.recyclerview.widget.RecyclerView resultList;

    public final android.widget.ImageView backArrow;

    public final EmptySearchView searchView;

    public final android.widget.TextView deviceCount;

    public final android.widget.ImageView cancel;

    public final EventHandlingSpinner spinnerSortSamples;

    public final android.widget.TextView hintText;

    public final android.widget.TextView txtSelectLotMsg;

    /**
     * Each parameter goes to the field of the same name; several share TextView or ImageView
     * types, so callers must keep the positions.
     */
    public SpinnerSearchBindingBase(Object _bindingComponent, View _root, android.widget.TextView titleText, app.binding.OnlineStatusBinding onlineStatus, androidx.recyclerview.widget.RecyclerView resultList, android.widget.ImageView backArrow, EmptySearchView searchView, android.widget.TextView deviceCount, android.widget.ImageView cancel, EventHandlingSpinner spinnerSortSamples, android.widget.TextView hintText, android.widget.TextView txtSelectLotMsg) {
        // The 1 reserves one observed local field, as in SelteRoBinding.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.onlineStatus = onlineStatus;
        this.resultList = resultList;
        this.backArrow = backArrow;
        this.searchView = searchView;
        this.deviceCount = deviceCount;
        this.cancel = cancel;
        this.spinnerSortSamples = spinnerSortSamples;
        this.hintText = hintText;
        this.txtSelectLotMsg = txtSelectLotMsg;
    }

    /**
     * Passing root with attach false lets LayoutInflater build the root's layout params against
     * root; the cast requires the bound class to extend this one.
     */
    public static SpinnerSearchBindingBase inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflates fragment_track_samples without attaching it to root.
        return (SpinnerSearchBindingBase) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_track_samples, root, false, DataBindingUtil.getDefaultComponent());
    }
}
