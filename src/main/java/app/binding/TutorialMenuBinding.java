/*
 * Holds the tutorial menu's root and nine item views exactly as the public constructor receives
 * them. There is no inflate or lookup here, so the caller finds the views, and getRoot hands the
 * root back as a plain View.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of tutorial_menu: the root and its nine help items.
 */
public final class TutorialMenuBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout item0;
    public final RelativeLayout item1;
    public final RelativeLayout item2;
    public final RelativeLayout item3;
    public final RelativeLayout item4;
    public final RelativeLayout item5;
    public final RelativeLayout item6;
    public final RelativeLayout item7;
    public final RelativeLayout item8;

    /**
     * No argument is checked, and all ten are RelativeLayouts, so the item order rests on the
     * caller alone.
     */
    public TutorialMenuBinding(RelativeLayout rootView, RelativeLayout item0, RelativeLayout item1,
            RelativeLayout item2, RelativeLayout item3, RelativeLayout item4, RelativeLayout item5,
            RelativeLayout item6, RelativeLayout item7, RelativeLayout item8) {
        this.rootView = rootView;
        this.item0 = item0;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
