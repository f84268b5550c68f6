package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norlevio.enlightmobile.widgets.EmptySearchView;
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;

/**
 * Holds the same views as SelteRoBinding except headerLayout. txtSelectLotMsg is moved to
 * the last argument.
 */
public abstract class SpinnerSearchBindingBase extends ViewDataBinding {

    public static final int BINDING_FLAGS = 0;

    public final android.widget.TextView title;

    public final app.binding.OnlineStatusBinding onlineStatus;

    public final androidx.recyclerview.widget.RecyclerView resultList;

    public final android.widget.ImageView backArrow;

    public final EmptySearchView emptySearchLayout;

    public final android.widget.TextView deviceCount;

    public final android.widget.ImageView cancel;

    public final EventHandlingSpinner sort;

    public final android.widget.TextView title2;

    public final android.widget.TextView txtSelectLotMsg;

    public SpinnerSearchBindingBase(Object _bindingComponent, View _root, android.widget.TextView title, app.binding.OnlineStatusBinding onlineStatus, androidx.recyclerview.widget.RecyclerView resultList, android.widget.ImageView backArrow, EmptySearchView emptySearchLayout, android.widget.TextView deviceCount, android.widget.ImageView cancel, EventHandlingSpinner sort, android.widget.TextView title2, android.widget.TextView txtSelectLotMsg) {
        // There is 1 observed local field, for the included onlineStatus binding. A subclass has
        // to route its changes in onFieldChange.
        super(_bindingComponent, _root, 1);
        this.title = title;
        this.onlineStatus = onlineStatus;
        this.resultList = resultList;
        this.backArrow = backArrow;
        this.emptySearchLayout = emptySearchLayout;
        this.deviceCount = deviceCount;
        this.cancel = cancel;
        this.sort = sort;
        this.title2 = title2;
        this.txtSelectLotMsg = txtSelectLotMsg;
    }
}
