/*
 * Holds the track samples detail screen's view references and inflates that layout through data
 * binding. inflate asks ViewDataBinding for the binding of fragment_track_samples_detail and casts
 * it to this base, so the binding made for that layout must extend this class. The constructor
 * stores each view as given and declares one observed local field. What is bound, and how that
 * field is handled, is left to the subclass.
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
 * Base binding of fragment_track_samples_detail: the order's header in a horizontal scroll, the
 * sample search, sort and list, and the online-status include.
 */
public abstract class HorizontalScrollBindingBase extends ViewDataBinding {

    public final android.widget.HorizontalScrollView headerScroll;

    public final android.widget.LinearLayout headerLayout;

    public final android.widget.TextView emptyMessage;

    /**
     * The included status layout's binding, which holds its own views and dirty state.
     */
    public final app.binding.OnlineStatusBinding onlineStatus;

    public final androidx.recyclerview.widget.RecyclerView sampleList;

    public final EmptySearchView searchViewTrackSample;

    public final android.widget.TextView searchDates;

    public final android.widget.ImageView sortArrow;

    public final EventHandlingSpinner spinnerSortSampleDetails;

    public final android.widget.TextView orderDateText;

    public final android.widget.TextView statusText;

    public final android.widget.TextView sampleCountText;

    public final android.widget.TextView orderIdText;

    public final android.widget.Button closeButton;

    /**
     * Views are stored without null checks and in parameter order. Several neighbours share a
     * type, such as the four TextViews from orderDateText to orderIdText, so a swapped argument
     * compiles and shows data in the wrong place.
     */
    public HorizontalScrollBindingBase(Object _bindingComponent, View _root, android.widget.HorizontalScrollView headerScroll, android.widget.LinearLayout headerLayout, android.widget.TextView emptyMessage, app.binding.OnlineStatusBinding onlineStatus, androidx.recyclerview.widget.RecyclerView sampleList, EmptySearchView searchViewTrackSample, android.widget.TextView searchDates, android.widget.ImageView sortArrow, EventHandlingSpinner spinnerSortSampleDetails, android.widget.TextView orderDateText, android.widget.TextView statusText, android.widget.TextView sampleCountText, android.widget.TextView orderIdText, android.widget.Button closeButton) {
        // 1 observed local field: the included onlineStatus binding.
        super(_bindingComponent, _root, 1);
        this.headerScroll = headerScroll;
        this.headerLayout = headerLayout;
        this.emptyMessage = emptyMessage;
        this.onlineStatus = onlineStatus;
        this.sampleList = sampleList;
        this.searchViewTrackSample = searchViewTrackSample;
        this.searchDates = searchDates;
        this.sortArrow = sortArrow;
        this.spinnerSortSampleDetails = spinnerSortSampleDetails;
        this.orderDateText = orderDateText;
        this.statusText = statusText;
        this.sampleCountText = sampleCountText;
        this.orderIdText = orderIdText;
        this.closeButton = closeButton;
    }

    /**
     * The cast throws ClassCastException if the binding made for the layout is not a subclass of
     * this one. Since the view is not attached, root only gives layout params, and the caller adds
     * the returned root view itself.
     */
    public static HorizontalScrollBindingBase inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflates fragment_track_samples_detail without attaching it to root.
        return (HorizontalScrollBindingBase) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_track_samples_detail, root, false, DataBindingUtil.getDefaultComponent());
    }
}
