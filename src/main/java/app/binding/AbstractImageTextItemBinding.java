/*
 * Base binding for an item with a container, a thumbnail and two text views. The subclass
 * constructor stores them once as public final fields, and with a local field count of 0 the
 * binding observes no data.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageTextItemBinding extends ViewDataBinding {
   public final LinearLayout container;
   public static final int defaultIndex = 0;
   public final ImageView thumbnail;
   public final TextView titleView;
   public final TextView subtitleView;

   public AbstractImageTextItemBinding(Object bindingComponent, View root, LinearLayout container, ImageView thumbnail, TextView titleView, TextView subtitleView) {
      super(bindingComponent, root, 0);
      this.container = container;
      this.thumbnail = thumbnail;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
