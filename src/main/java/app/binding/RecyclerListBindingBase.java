package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list layout's views; no observables, hence zero local fields.
 */
abstract public class RecyclerListBindingBase extends ViewDataBinding {
  public static final int localFieldCount = 0;

  public final LinearLayout linearLayout;

  public final RecyclerView recyclerView;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public RecyclerListBindingBase(Object bindingComponent, View root
        , LinearLayout linearLayout
        , RecyclerView recyclerView
        , TextView textView
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        ) {
    // The 0 passed here must stay equal to localFieldCount.
    super(bindingComponent, root, 0);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }
}
