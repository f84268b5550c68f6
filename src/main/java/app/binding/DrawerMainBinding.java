/*
 * Maps a drawer layout of 21 views into typed slots and keeps a one-bit dirty flag; there are no
 * variables, observed fields or included layouts. mapBindings builds the array from the id table.
 * The private constructor passes nine views to AbstractDrawerBinding, type-checks the other
 * twelve, clears the drawer's tag, stores this binding on root and schedules a first bind.
 * executeBindings only resets the flag, because no view is bound from data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import tr.com.harunkor.gifviewplayer.GifMovieView;

public final class DrawerMainBinding extends AbstractDrawerBinding {

    /**
     * Twenty ids fill slots 1 to 20, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362429, 1);
        sViewsWithIds.put(2131362037, 2);
        sViewsWithIds.put(2131362453, 3);
        sViewsWithIds.put(2131362317, 4);
        sViewsWithIds.put(2131362319, 5);
        sViewsWithIds.put(2131361890, 6);
        sViewsWithIds.put(2131362340, 7);
        sViewsWithIds.put(2131361889, 8);
        sViewsWithIds.put(2131362753, 9);
        sViewsWithIds.put(2131362375, 10);
        sViewsWithIds.put(2131362031, 11);
        sViewsWithIds.put(2131362730, 12);
        sViewsWithIds.put(2131362632, 13);
        sViewsWithIds.put(2131362437, 14);
        sViewsWithIds.put(2131362624, 15);
        sViewsWithIds.put(2131362300, 16);
        sViewsWithIds.put(2131362299, 17);
        sViewsWithIds.put(2131362831, 18);
        sViewsWithIds.put(2131362555, 19);
        sViewsWithIds.put(2131363081, 20);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = -1;

    public DrawerMainBinding(View root, DataBindingComponent bindingComponent) {
        // 21 = the root plus the twenty ids. null means there are no included layouts to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private DrawerMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the DrawerLayout, and the remaining arguments are
        // id-mapped views. A slot of the wrong type throws ClassCastException here, while the
        // binding is being built.
        super(bindingComponent, root
                , (TextView) bindings[8]
                , (LinearLayout) bindings[6]
                , (DrawerLayout) bindings[0]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
                , (NavigationView) bindings[19]
                , (ProgressBar) bindings[15]
                , (TextView) bindings[20]
                );
        // checks the types of views that are not kept as fields
        FrameLayout frameLayout = (FrameLayout) bindings[11];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[16];
        GifMovieView gifMovieView = (GifMovieView) bindings[17];
        ImageView imageView = (ImageView) bindings[7];
        ImageView imageView2 = (ImageView) bindings[10];
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        LinearLayout linearLayout2 = (LinearLayout) bindings[14];
        RelativeLayout relativeLayout3 = (RelativeLayout) bindings[13];
        RelativeLayout relativeLayout4 = (RelativeLayout) bindings[12];
        RelativeLayout relativeLayout5 = (RelativeLayout) bindings[9];
        Button button = (Button) bindings[18];
        // The drawer layout's tag is cleared before setRootTag stores this binding on root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flag because executeBindings binds
        // nothing.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit covers everything, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs; both the starting -1 and 0x1 count as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change cannot make this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag under the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
}
