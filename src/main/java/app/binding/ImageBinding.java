/*
 * Holds a single image view, set once by a concrete subclass, and inflates its layout through the
 * data binding library, which chooses that subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.norlevio.enlightmobile.R;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    public static final int bindingCount = 0;

    public final ImageView imageView;

    public ImageBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, bindingCount);
        this.imageView = imageView;
    }

    /**
     * attachToParent is passed through; parent may also supply the root's layout parameters.
     */
    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_info, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }
}
