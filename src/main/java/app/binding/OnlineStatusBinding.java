/*
 * Abstract holder for the online status layout: a ConstraintLayout root, an icon and three text
 * views, assigned once in the constructor. Screen bindings hold it as an included, contained
 * binding and forward invalidation, pending checks and lifecycle owners to it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OnlineStatusBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;

    public OnlineStatusBinding(Object bindingComponent, View root
        , ConstraintLayout rootLayout
        , ImageView iconView
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        ) {
        // Zero local fields: nothing on this binding is observed.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
