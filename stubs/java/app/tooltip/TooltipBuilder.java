// A small working replacement for the tooltip library's builder (the library is not served): a
// text bubble in a PopupWindow beside the anchor view, with only the settings the app sets.
package app.tooltip;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class TooltipBuilder {
    public final View anchor;
    public boolean cancelable;
    public boolean dismissOnClick;
    public float cornerRadius;
    public int textColor;
    public ColorStateList backgroundColor;
    public int gravity = Gravity.BOTTOM;
    public int padding;
    public int maxWidth;
    public float arrowHeight;
    public int textAppearance;
    public String text;

    public TooltipBuilder(View anchor) {
        this.anchor = anchor;
    }

    public Tooltip build() {
        TextView view = new TextView(anchor.getContext());
        if (textAppearance != 0) {
            view.setTextAppearance(textAppearance);
        }
        view.setTextColor(textColor);
        view.setText(text);
        view.setPadding(padding, padding, padding, padding);
        if (maxWidth > 0) {
            view.setMaxWidth(maxWidth);
        }
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(cornerRadius);
        if (backgroundColor != null) {
            bubble.setColor(backgroundColor);
        }
        view.setBackground(bubble);
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, cancelable);
        window.setOutsideTouchable(cancelable);
        if (dismissOnClick) {
            view.setOnClickListener(v -> window.dismiss());
        }
        return new Tooltip(this, window, view);
    }

    public static final class Tooltip {
        private final TooltipBuilder builder;
        private final PopupWindow window;
        private final View content;

        Tooltip(TooltipBuilder builder, PopupWindow window, View content) {
            this.builder = builder;
            this.window = window;
            this.content = content;
        }

        // Below the anchor for Gravity.BOTTOM, above it for Gravity.TOP, a gap of arrowHeight between.
        public void show() {
            int gap = (int) builder.arrowHeight;
            if (builder.gravity == Gravity.TOP) {
                content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int up = builder.anchor.getHeight() + content.getMeasuredHeight() + gap;
                window.showAsDropDown(builder.anchor, 0, -up);
            } else {
                window.showAsDropDown(builder.anchor, 0, gap);
            }
        }

        public void dismiss() {
            window.dismiss();
        }
    }
}
