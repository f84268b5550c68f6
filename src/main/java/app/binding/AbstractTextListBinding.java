/*
 * Base binding for a label above a recycler view. Its static inflate builds the concrete binding
 * from the item_conflict_list layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.norlevio.enlightmobile.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractTextListBinding extends ViewDataBinding {
   public final TextView labelView;
   public static final int defaultIndex = 0;
   public final RecyclerView recyclerView;

   public AbstractTextListBinding(Object bindingComponent, View root, TextView labelView, RecyclerView recyclerView) {
      super(bindingComponent, root, 0);
      this.labelView = labelView;
      this.recyclerView = recyclerView;
   }

    public static AbstractTextListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal lets the data binding mapper pick the concrete class for the layout, and
        // the cast holds only if that class extends this one. When attachToParent is true, the
        // inflated root is also added to parent.
        return (AbstractTextListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_conflict_list, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }
}
