/*
 * Holds the five typed view references that CardFormBinding fills in. Its inflate method inflates
 * activity_ocr detached from any parent and wraps the result in a CardFormBinding that uses the
 * default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlevio.enlightmobile.R;

abstract public class CardFormBindingBase extends ViewDataBinding {
  public static final int localFieldCount = 0;

  public final Button submitButton;

  public final CardView primaryCard;

  public final CardView secondaryCard;

  public final ImageView iconView;

  public final EditText form;

  public CardFormBindingBase(Object bindingComponent, View root
        , Button submitButton
        , CardView primaryCard
        , CardView secondaryCard
        , ImageView iconView
        , EditText form
        ) {
    // 0 local fields means no observable is watched, which matches localFieldCount.
    super(bindingComponent, root, 0);
    this.submitButton = submitButton;
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
    this.iconView = iconView;
    this.form = form;
  }

  /**
   * A null parent with attachToParent false makes inflate return the layout's own root, and that
   * root is the view CardFormBinding maps.
   */
  public static CardFormBindingBase inflate(LayoutInflater inflater) {
    return new CardFormBinding(inflater.inflate(R.layout.activity_ocr, null, false),
        DataBindingUtil.getDefaultComponent());
  }
}
