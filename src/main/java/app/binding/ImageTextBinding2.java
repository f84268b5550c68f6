/*
 * Abstract holder for one image view and one text view with no observed local fields; unlike the
 * other bases, its constructor takes the root first and the binding component last.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public static final int BINDING_FLAGS = 0;

    public final ImageView icon;

    public final TextView text;

    public ImageTextBinding2(View _root, ImageView icon, TextView text, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.text = text;
    }
}
