/*
 * Base binding for a list screen with an icon, a panel, a label, a recycler view and an included
 * online status binding. It passes a local field count of 1 to the base binding, which reserves
 * one observable field slot. The sibling bases without an included binding pass 0.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractIncludedListBinding extends ViewDataBinding {
   public final ImageView iconView;
   public final RelativeLayout panel;
   public static final int defaultIndex = 0;
   public final TextView labelView;
   /**
    * This is the included layout's own binding rather than a view, so its views are reached
    * through it.
    */
   public final OnlineStatusBinding onlineStatus;
   public final RecyclerView recyclerView;

   public AbstractIncludedListBinding(Object bindingComponent, View root, ImageView iconView, RelativeLayout panel, TextView labelView, OnlineStatusBinding onlineStatus, RecyclerView recyclerView) {
      super(bindingComponent, root, 1);
      this.iconView = iconView;
      this.panel = panel;
      this.labelView = labelView;
      this.onlineStatus = onlineStatus;
      this.recyclerView = recyclerView;
   }
}
