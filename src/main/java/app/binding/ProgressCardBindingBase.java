/*
 * Holds eight typed view references for a dashboard card, with a circular progress bar, an image,
 * a layout and four text views. The root card itself is among them as secondaryCard. Its inflate
 * method inflates item_dashboard with the caller's parent and attach choice and wraps the result
 * in a ProgressCardBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.norlevio.enlightmobile.R;

abstract public class ProgressCardBindingBase extends ViewDataBinding {
  public static final int localFieldCount = 0;

  public final CircularProgressBar progressBar;

  public final TextView textView;

  /**
   * ProgressCardBinding fills this with slot 0, the root of the layout, not a child card.
   */
  public final CardView secondaryCard;

  public final ImageView imageView;

  public final RelativeLayout relativeLayout;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public ProgressCardBindingBase(Object bindingComponent, View root
        , CircularProgressBar progressBar
        , TextView textView
        , CardView secondaryCard
        , ImageView imageView
        , RelativeLayout relativeLayout
        , TextView textView2
        , TextView textView3
        , TextView textView4
        ) {
    // 0 local fields, so nothing is observed.
    super(bindingComponent, root, 0);
    this.progressBar = progressBar;
    this.textView = textView;
    this.secondaryCard = secondaryCard;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Inflates item_dashboard; built straight from the inflated view.
   */
  public static ProgressCardBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The caller's parent and attachToParent go straight to LayoutInflater.inflate, and the
    // returned view is mapped with the default binding component.
    return new ProgressCardBinding(inflater.inflate(R.layout.item_dashboard, parent, attachToParent),
            DataBindingUtil.getDefaultComponent());
  }
}
