package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norlevio.enlightmobile.widgets.EmptySearchView;
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;

/**
 * Base for a list screen with a header, sort control, empty view and count, plus the included
 * onlineStatus binding.
 */
public abstract class SelteRoBinding extends ViewDataBinding {

    public static final int BINDING_FLAGS = 0;

    public final android.widget.TextView title;

    public final android.widget.RelativeLayout headerLayout;

    public final android.widget.TextView txtSelectLotMsg;

    public final app.binding.OnlineStatusBinding onlineStatus;

    public final androidx.recyclerview.widget.RecyclerView resultList;

    public final android.widget.ImageView backArrow;

    public final EmptySearchView emptySearchLayout;

    public final android.widget.TextView deviceCount;

    public final android.widget.ImageView cancel;

    public final EventHandlingSpinner sort;

    public final android.widget.TextView title2;

    /**
     * Arguments are positional. headerLayout and txtSelectLotMsg come before onlineStatus here,
     * unlike in SpinnerSearchBindingBase.
     */
    public SelteRoBinding(Object _bindingComponent, View _root, android.widget.TextView title, android.widget.RelativeLayout headerLayout, android.widget.TextView txtSelectLotMsg, app.binding.OnlineStatusBinding onlineStatus, androidx.recyclerview.widget.RecyclerView resultList, android.widget.ImageView backArrow, EmptySearchView emptySearchLayout, android.widget.TextView deviceCount, android.widget.ImageView cancel, EventHandlingSpinner sort, android.widget.TextView title2) {
        // There is 1 observed local field, the included onlineStatus binding, reported as
        // localFieldId 0.
        super(_bindingComponent, _root, 1);
        this.title = title;
        this.headerLayout = headerLayout;
        this.txtSelectLotMsg = txtSelectLotMsg;
        this.onlineStatus = onlineStatus;
        this.resultList = resultList;
        this.backArrow = backArrow;
        this.emptySearchLayout = emptySearchLayout;
        this.deviceCount = deviceCount;
        this.cancel = cancel;
        this.sort = sort;
        this.title2 = title2;
    }
}
