/*
 * Abstract holder for the search list screen's views and its included online status binding, which
 * the constructor stores unchanged in final fields. Its static inflate builds
 * SearchListScreenBinding straight from the inflated layout, so callers get the concrete binding
 * without a layout lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norlevio.enlightmobile.widgets.EmptySearchView;
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;

public abstract class SearchListBinding extends ViewDataBinding {
  /**
   * This is assigned in the static block, so it is not a constant expression and can't serve as a
   * case label.
   */
  public static final int NONE;

  @NonNull
  public final MaterialCheckBox checkAll;

  @NonNull
  public final LinearLayout emptyCatLayout;

  @NonNull
  public final OnlineStatusBinding onlineStatus;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EmptySearchView searchEmpty;

  @NonNull
  public final TextView searchEmptyCount;

  @NonNull
  public final ImageView searchHeaderClose;

  @NonNull
  public final EventHandlingSpinner searchOptions;

  @NonNull
  public final TextView searchTab;

  static {
    NONE = 0;
  }

  /**
   * Two arguments are TextViews, so the order must match the subclass call: slot 3 goes to
   * searchEmptyCount and slot 10 to searchTab.
   */
  public SearchListBinding(Object _bindingComponent, View _root,
      MaterialCheckBox checkAll, LinearLayout emptyCatLayout, OnlineStatusBinding onlineStatus,
      RelativeLayout emptyLayout, RecyclerView itemList, Button nextButton,
      EmptySearchView searchEmpty, TextView searchEmptyCount, ImageView searchHeaderClose,
      EventHandlingSpinner searchOptions, TextView searchTab) {
    // There is one observable local field, id 0, which SearchListScreenBinding uses for the online
    // status binding.
    super(_bindingComponent, _root, 1);
    this.checkAll = checkAll;
    this.emptyCatLayout = emptyCatLayout;
    this.onlineStatus = onlineStatus;
    this.emptyLayout = emptyLayout;
    this.itemList = itemList;
    this.nextButton = nextButton;
    this.searchEmpty = searchEmpty;
    this.searchEmptyCount = searchEmptyCount;
    this.searchHeaderClose = searchHeaderClose;
    this.searchOptions = searchOptions;
    this.searchTab = searchTab;
  }

    /** Inflates fragment_review_data; the binding is built straight from the inflated view. */
    public static SearchListBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent and is not
        // attached, so the caller has to add it.
        return new SearchListScreenBinding(inflater.inflate(com.norlevio.enlightmobile.R.layout.fragment_review_data, null, false),
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
