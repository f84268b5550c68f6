/*
 * Abstract holder for a title text and a results RecyclerView, whose inflate always returns the
 * ReviewItemsProductBinding subclass instead of going through the library's lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

    public static final int BINDING_FLAGS = 0;

    public final androidx.recyclerview.widget.RecyclerView resultList;

    public final android.widget.TextView title;

    /**
     * Takes title before resultList, so ReviewItemsProductBinding passes slot 2 and then slot 1.
     */
    public RecyclerPanelBinding(Object _bindingComponent, View _root, android.widget.TextView title, androidx.recyclerview.widget.RecyclerView resultList) {
        super(_bindingComponent, _root, 0);
        this.resultList = resultList;
        this.title = title;
    }

    /** Inflates review_items_product; the binding is built straight from the inflated panel. */
    public static RecyclerPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to LayoutInflater.inflate, and the view that call returns
        // becomes the binding's root.
        return new ReviewItemsProductBinding(inflater.inflate(com.norlevio.enlightmobile.R.layout.review_items_product, parent, attachToParent),
                DataBindingUtil.getDefaultComponent());
    }
}
