/*
 * Holds ten views of a content layout, set once by a concrete subclass, and offers inflate to
 * create the binding for that layout. It declares no variables, so callers read and change the
 * views directly through the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    public final TextView nameView;
    public final TextView detailView;
    public final TextView valueView;
    public final TextView labelView;
    public final LinearLayout headerLayout;
    public final ImageView iconView;
    public final LinearLayout rowLayout;
    public final LinearLayout footerLayout;
    public final TextView badgeView;
    public final TextView noteView;

    public ContentBinding(Object bindingComponent, View root, TextView nameView, TextView detailView, TextView valueView, TextView labelView, LinearLayout headerLayout, ImageView iconView, LinearLayout rowLayout, LinearLayout footerLayout, TextView badgeView, TextView noteView) {
        // Zero is passed, so no local field slots are reserved for change listeners.
        super(bindingComponent, root, 0);
        this.nameView = nameView;
        this.detailView = detailView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.rowLayout = rowLayout;
        this.footerLayout = footerLayout;
        this.badgeView = badgeView;
        this.noteView = noteView;
    }

    /**
     * attach is passed as false, so the view is never added to root, which only supplies layout
     * parameters; the library's default component and mapper choose the concrete binding.
     */
    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (ContentBinding) ViewDataBinding.inflateInternal(inflater, 2131558441, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
