/*
 * Base binding for a list with a button, a container and an included online status binding, all
 * stored as public final fields. ButtonListWithStatusBinding fills them from mapped views and
 * watches the status binding as local field 0.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractListWithStatusBinding extends ViewDataBinding {
   public final Button button;
   public final LinearLayout container;
   public static final int defaultIndex = 0;
   public final OnlineStatusBinding onlineStatus;
   public final RecyclerView recyclerView;

   public AbstractListWithStatusBinding(Object bindingComponent, View root, Button button, LinearLayout container, OnlineStatusBinding onlineStatus, RecyclerView recyclerView) {
      // Count 1 reserves the one observable slot that the subclass's onFieldChange handles as case
      // 0.
      super(bindingComponent, root, 1);
      this.button = button;
      this.container = container;
      this.onlineStatus = onlineStatus;
      this.recyclerView = recyclerView;
   }
}
