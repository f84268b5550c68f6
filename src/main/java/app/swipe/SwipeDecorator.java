/*
 * Paints a coloured strip behind a row while it is swiped, covering exactly the area the row has
 * moved away from. Callers set leftColor or rightColor and then call draw. Both default to 0,
 * which equals Color.TRANSPARENT, so nothing is painted until a colour is set.
 */
package app.swipe;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.util.TypedValue;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class SwipeDecorator {
    public final RecyclerView.ViewHolder viewHolder;
    public final float dX;
    public final int actionState;
    public final Canvas canvas;
    public int leftColor = 0;
    public int rightColor = 0;

    public SwipeDecorator(
            Canvas canvas,
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder,
            float dX,
            int actionState) {
        this.canvas = canvas;
        this.viewHolder = viewHolder;
        this.dX = dX;
        this.actionState = actionState;
        TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16, recyclerView.getContext().getResources().getDisplayMetrics());
    }


    public void draw() {
        try {
            // Only swipe motion is decorated; any other action state draws nothing.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                // Right swipe: the strip runs from the row's left edge to left + dX. For example,
                // left 0 and dX 120 paint x from 0 to 120. A dX of 0 paints nothing.
                if (dX > 0) {
                    // The clip stays set on the canvas after draw returns, since no save or
                    // restore is done here.
                    canvas.clipRect(
                            viewHolder.itemView.getLeft(),
                            viewHolder.itemView.getTop(),
                            viewHolder.itemView.getLeft() + (int) dX,
                            viewHolder.itemView.getBottom()
                    );
                    if (leftColor != Color.TRANSPARENT) {
                        final ColorDrawable background = new ColorDrawable(leftColor);
                        background.setBounds(
                                viewHolder.itemView.getLeft(),
                                viewHolder.itemView.getTop(),
                                viewHolder.itemView.getLeft() + (int) dX,
                                viewHolder.itemView.getBottom());
                        background.draw(canvas);
                    }
                     } else if (dX < 0) {
                    // Left swipe: dX is negative, so right + dX lies left of the right edge. For
                    // example, right 1080 and dX -200 give x from 880 to 1080.
                    canvas.clipRect(
                            viewHolder.itemView.getRight() + (int) dX,
                            viewHolder.itemView.getTop(),
                            viewHolder.itemView.getRight(),
                            viewHolder.itemView.getBottom()
                    );
                    if (rightColor != Color.TRANSPARENT) {
                        final ColorDrawable background = new ColorDrawable(rightColor);
                        background.setBounds(
                                viewHolder.itemView.getRight() + (int) dX,
                                viewHolder.itemView.getTop(),
                                viewHolder.itemView.getRight(),
                                viewHolder.itemView.getBottom());
                        background.draw(canvas);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is logged and not rethrown.
            Log.e(SwipeDecorator.class.getName(), e.getMessage());
        }
    }

  }
