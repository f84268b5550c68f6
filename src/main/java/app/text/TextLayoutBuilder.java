/*
 * Collects text, paint, width and line settings, then builds a StaticLayout from them through
 * StaticLayout.Builder. Single-line text is ellipsized before the layout is built.
 */
package app.text;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Builds a {@link StaticLayout} from the configured text, paint, width and layout settings.
 */
public final class TextLayoutBuilder {
    public final TextPaint paint;
    public final int width;
    public CharSequence text;
    public int end;
    public Layout.Alignment alignment;
    public int maxLines;
    public TextUtils.TruncateAt ellipsize;
    public float spacingAdd;
    public float spacingMult;
    public int hyphenationFrequency;
    public boolean includePad;
    public boolean rtl;

    public TextLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        // end defaults to the full length, so text must be non-null here even though build later
        // treats null as empty.
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0f;
        this.spacingMult = 1f;
        this.hyphenationFrequency = StaticLayout.HYPHENATION_FREQUENCY_NORMAL;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        if (text == null) {
            text = "";
        }

        // A negative width is clamped to 0 before use.
        int availableWidth = Math.max(0, width);
        CharSequence source = text;
        if (maxLines == 1) {
            // Single-line text is shortened to fit availableWidth with the chosen truncation mode
            // before the layout is built.
            source = TextUtils.ellipsize(source, paint, availableWidth, ellipsize);
        }

        // end is clamped to the possibly shortened text: with end at 40 and text shortened to 12
        // characters, end becomes 12.
        end = Math.min(source.length(), end);
        if (rtl && maxLines == 1) {
            // The alignment field itself is changed, so it stays ALIGN_OPPOSITE for any later
            // build.
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

        StaticLayout.Builder staticBuilder = StaticLayout.Builder.obtain(source, 0, end, paint, availableWidth);
        staticBuilder.setAlignment(alignment);
        staticBuilder.setIncludePad(includePad);
        staticBuilder.setTextDirection(rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        if (ellipsize != null) {
            staticBuilder.setEllipsize(ellipsize);
        }
        staticBuilder.setMaxLines(maxLines);
        // Line spacing is set only when it differs from the defaults of 0 extra and a multiplier
        // of 1.
        if (spacingAdd != 0f || spacingMult != 1f) {
            staticBuilder.setLineSpacing(spacingAdd, spacingMult);
        }
        // Hyphenation frequency is applied only when more than one line is allowed.
        if (maxLines > 1) {
            staticBuilder.setHyphenationFrequency(hyphenationFrequency);
        }
        return staticBuilder.build();
    }
}
