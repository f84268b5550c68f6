/*
 * Offers a static inflate that builds this binding from the group_list_item layout. Callers then
 * get the card's six final view fields without looking the views up themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlevio.enlightmobile.R;

/**
 * Abstract binding for a card with an ivGroupType, three panels and two text views.
 */
public abstract class CardGridBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGroupType;
  @NonNull
  public final android.widget.RelativeLayout rlDelete;
  @NonNull
  public final android.widget.RelativeLayout rlGroup;
  @NonNull
  public final android.widget.RelativeLayout rlMail;
  @NonNull
  public final android.widget.TextView tvDesc;
  @NonNull
  public final android.widget.TextView tvTitle;
  public CardGridBindingBase(Object _bindingComponent, View _root
    , android.widget.ImageView ivGroupType, android.widget.RelativeLayout rlDelete
    , android.widget.RelativeLayout rlGroup, android.widget.RelativeLayout rlMail
    , android.widget.TextView tvDesc, android.widget.TextView tvTitle
  ) {
    // The 0 means the base class tracks no local observable fields for this binding.
    super(_bindingComponent, _root, 0);
    this.ivGroupType = ivGroupType;
    this.rlDelete = rlDelete;
    this.rlGroup = rlGroup;
    this.rlMail = rlMail;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public static CardGridBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // inflateInternal adds the inflated view to parent only when attachToParent is true, and
    // returns the binding made for that layout. The cast throws ClassCastException if that binding
    // is not a CardGridBindingBase.
    return (CardGridBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.group_list_item, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }
}
