package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a card with an icon, three panels and two text views.
 */
public abstract class CardGridBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;
  @NonNull
  public final android.widget.RelativeLayout panelA;
  @NonNull
  public final android.widget.RelativeLayout panelB;
  @NonNull
  public final android.widget.RelativeLayout panelC;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView subtitleText;
  public CardGridBindingBase(Object _bindingComponent, View _root
    , android.widget.ImageView icon, android.widget.RelativeLayout panelA
    , android.widget.RelativeLayout panelB, android.widget.RelativeLayout panelC
    , android.widget.TextView titleText, android.widget.TextView subtitleText
  ) {
    // Zero local field ids, because this layout contains no includes or observables to watch.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.panelA = panelA;
    this.panelB = panelB;
    this.panelC = panelC;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
