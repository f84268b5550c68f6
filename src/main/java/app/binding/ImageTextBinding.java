/*
 * Abstract holder for an image view and a title view, set once by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView imageView;
    public final TextView titleView;

    public ImageTextBinding(View root
        , ImageView imageView
        , TextView titleView
        , Object bindingComponent
        ) {
        // Passes the component first as ViewDataBinding expects, with zero observed local fields.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
