/*
 * Holds the views of a layout with an image, a container, a RecyclerView next to an empty-search
 * view, three further text views and an included online status binding, all set once by a concrete
 * subclass. One observed field slot is reserved for the included binding in the superclass
 * constructor. Holding views is all this type does; binding work lives in the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.widgets.EmptySearchView;

public abstract class ScannerLayoutBinding extends ViewDataBinding {
    public static final int bindingCount = 0;

    public final ImageView imageView;
    public final LinearLayout containerLayout;
    public final TextView titleView;
    public final OnlineStatusBinding onlineStatus;
    public final RecyclerView listView;
    public final EmptySearchView emptySearchView;
    public final TextView messageView;
    public final TextView footerView;
    public final TextView actionView;

    public ScannerLayoutBinding(Object bindingComponent, View root, ImageView imageView, LinearLayout containerLayout, TextView titleView, OnlineStatusBinding onlineStatus, RecyclerView listView, EmptySearchView emptySearchView, TextView messageView, TextView footerView, TextView actionView) {
        // one observed field: the included online status binding
        super(bindingComponent, root, 1);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.onlineStatus = onlineStatus;
        this.listView = listView;
        this.emptySearchView = emptySearchView;
        this.messageView = messageView;
        this.footerView = footerView;
        this.actionView = actionView;
    }
}
