/*
 * Supplies the gesture callbacks for the detector that DeviceListTouchListener feeds. Its answer
 * on tap-up is what lets that listener treat a touch as a selection.
 */
package bluetooth.touch;

import app.bluetooth.DeviceListHolder;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerItemGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final DeviceListTouchListener touchListener;
    public final RecyclerView recyclerView;

    /**
     * Keeps the list and the owning touch listener so a long press can find the row and its
     * holder.
     */
    public RecyclerItemGestureListener(RecyclerView recyclerView, DeviceListTouchListener deviceListTouchListener) {
        this.recyclerView = recyclerView;
        this.touchListener = deviceListTouchListener;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        View childview = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if(childview != null){
            DeviceListHolder child = touchListener.listener;
            if(child != null){
                recyclerView.getChildAdapterPosition(childview);
                child.getClass();
            }
        }
    }
}
