/*
 * Keeps the views of a list screen (an action Button, the included online status binding, a
 * RecyclerView and an empty-state TextView) in final fields that the constructor sets once. The
 * static inflate inflates the layout and wraps it in the FooterActionBinding subclass, whose
 * constructor maps the views and fills these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button actionButton;
    public final OnlineStatusBinding onlineStatus;
    public final RecyclerView itemList;
    public final TextView emptyText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonListBaseBinding(Object _bindingComponent, View _root
        , Button actionButton
        , OnlineStatusBinding onlineStatus
        , RecyclerView itemList
        , TextView emptyText
    ) {
        // The 1 is the count of local observed fields that ViewDataBinding keeps for this binding;
        // FooterActionBinding.onFieldChange answers only for local id 0.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.onlineStatus = onlineStatus;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

    /** Inflates fragment_select_list; the binding is built straight from the inflated view. */
    public static ButtonListBaseBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // No mapper lookup happens here, so the result is always a FooterActionBinding, built with
        // the library's default binding component.
        return new FooterActionBinding(inflater.inflate(com.norlevio.enlightmobile.R.layout.fragment_select_list, parent, attachToParent),
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
