/*
 * Detects taps on the field's left or right compound drawable. When the finger lifts, the touch x
 * is compared with the padding and icon widths, and the side is reported to the edge listener.
 */
package com.norlevio.enlightmobile.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.layout.Edge;
import app.ui.layout.EdgeListener;

/**
 * The text field of the forms' sample barcode and collector name. A tap on the icon at its left
 * or right edge is told to the edge listener (the forms' KeyboardScrollListener opens scanning).
 */
public class SPEditText extends AppCompatEditText {
    private EdgeListener edgeListener;

    public SPEditText(Context context) {
        super(context);
    }

    public SPEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEdgeListener(EdgeListener listener) {
        edgeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP counts, so a drag that ends over an icon also reports that edge.
        if (event.getAction() == MotionEvent.ACTION_UP && edgeListener != null) {
            Drawable[] icons = getCompoundDrawables();
            // Compound drawables come in the order left, top, right, bottom, so index 2 is the
            // right icon. Example: width 500, right padding 16 and a 48-wide icon count taps at x
            // 436 or more.
            if (icons[2] != null && event.getX() >= getWidth() - getPaddingRight() - icons[2].getBounds().width()) {
                edgeListener.onEdgeSelected(Edge.RIGHT);
            } else if (icons[0] != null && event.getX() <= getPaddingLeft() + icons[0].getBounds().width()) {
                edgeListener.onEdgeSelected(Edge.LEFT);
            }
        }
        // The event still reaches the text field, so focus and cursor handling happen after an
        // edge tap too. When both edges could match, the right one wins.
        return super.onTouchEvent(event);
    }
}
