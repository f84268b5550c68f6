/*
 * Adds two hooks to AppCompatSpinner. setSelection sends onItemSelected again when the position
 * does not change. performClick and onWindowFocusChanged together track the dropdown: a click
 * marks it open and tells the listener, and the next return of window focus marks it closed and
 * tells the listener again.
 */
package com.norlevio.enlightmobile.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import app.listeners.KeyboardListener;

/**
 * A spinner that reports a selection to its listener even when the item chosen is the one already
 * selected, and tells its spinner events listener when its list opens and closes.
 */
public class EventHandlingSpinner extends AppCompatSpinner {
    private KeyboardListener spinnerEventsListener;
    /**
     * True from a click until the window next regains focus. It keeps the closed callback from
     * firing on unrelated focus changes, such as returning from another screen.
     */
    private boolean open;

    public EventHandlingSpinner(Context context) {
        super(context);
    }

    public EventHandlingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelection(int position) {
        // Checked before super runs, because afterwards the selected position always equals
        // position.
        boolean same = position == getSelectedItemPosition();
        super.setSelection(position);
        if (same && getOnItemSelectedListener() != null) {
            // AdapterView skips onItemSelected when the selection is unchanged, so it is called
            // here by hand. A new position still gets the normal callback from super.
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    public void setSpinnerEventsListener(KeyboardListener listener) {
        spinnerEventsListener = listener;
    }

    @Override
    public boolean performClick() {
        // Set before super opens the list, which takes the window focus away until the list
        // closes.
        open = true;
        if (spinnerEventsListener != null) {
            spinnerEventsListener.onSpinnerOpened();
        }
        return super.performClick();
    }

    /** The list has closed when the spinner's window gets the focus back. */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (open && hasWindowFocus) {
            open = false;
            if (spinnerEventsListener != null) {
                spinnerEventsListener.onSpinnerClosed();
            }
        }
    }
}
