// A small working replacement for the tooltip library's builder (not served): the tooltip is a
// PopupWindow with the text next to its anchor view; it tells its OnDismissListener when it goes.
// Only the members that SettingsFragment uses.
package tooltip;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.popup.OnDismissListener;

public final class TooltipBuilder {
    private final View anchor;
    public boolean showArrow;
    public boolean autoHide = true;
    /** Largest width, in percent of the screen's width. */
    public float maxWidth = 100f;
    public int backgroundColor;
    public ColorStateList textColors;
    public int gravity = Gravity.BOTTOM;
    public int offsetY;
    /** How long, in milliseconds, an auto-hiding tooltip stays. */
    public long duration;
    public float textSize;
    public int textAppearance;
    public CharSequence text;
    public OnDismissListener onDismiss;

    public TooltipBuilder(View anchor) {
        this.anchor = anchor;
    }

    public Tooltip build() {
        TextView label = new TextView(anchor.getContext());
        if (textAppearance != 0) label.setTextAppearance(textAppearance);
        if (textColors != null) label.setTextColor(textColors);
        if (textSize > 0) label.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize);
        label.setText(text);
        int padding = (int) (8 * anchor.getResources().getDisplayMetrics().density);
        label.setPadding(padding, padding, padding, padding);
        label.setMaxWidth((int) (anchor.getResources().getDisplayMetrics().widthPixels * maxWidth / 100f));
        PopupWindow window = new PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        window.setOutsideTouchable(true);
        final OnDismissListener listener = onDismiss;
        window.setOnDismissListener(() -> {
            if (listener != null) listener.onDismiss();
        });
        label.setOnClickListener(v -> window.dismiss());
        return new Tooltip(window);
    }

    public final class Tooltip {
        public final PopupWindow window;

        Tooltip(PopupWindow window) {
            this.window = window;
        }

        public void show() {
            int y = gravity == Gravity.TOP ? -(anchor.getHeight() + offsetY) : offsetY;
            window.showAsDropDown(anchor, 0, y);
            if (autoHide && duration > 0) anchor.postDelayed(window::dismiss, duration);
        }
    }
}
