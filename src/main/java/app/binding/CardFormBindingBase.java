package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the card form's views; it observes no fields, hence the 0 passed to the superclass.
 */
abstract public class CardFormBindingBase extends ViewDataBinding {
  public static final int localFieldCount = 0;

  public final Button button;

  public final CardView primaryCard;

  public final CardView secondaryCard;

  public final ImageView imageView;

  public final EditText form;

  public CardFormBindingBase(Object bindingComponent, View root
        , Button button
        , CardView primaryCard
        , CardView secondaryCard
        , ImageView imageView
        , EditText form
        ) {
    // The 0 is the local field count; no observables are tracked.
    super(bindingComponent, root, 0);
    this.button = button;
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
    this.imageView = imageView;
    this.form = form;
  }
}
