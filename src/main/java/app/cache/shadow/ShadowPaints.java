/*
 * Keeps the paints, path and shared stop and color arrays for drawing a shadow; setBaseColor turns
 * one base color into three translucent colors and gives shadowPaint the strongest.
 */
package app.cache.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {

    public static final float[] gradientStops = new float[]{0.0f, 0.5f, 1.0f};
    public static final float[] spotStops = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] gradientColors = new int[3];
    public static final int[] spotColors = new int[4];

    public final Path path = new Path();
    public final Paint fillPaintCopy;
    public final Paint fillPaint;
    public final Paint clearPaint;
    public final Paint shadowPaint = new Paint();

    public int faintAlpha;
    public int strongAlpha;
    public int mediumAlpha;

    public ShadowPaints() {
        clearPaint = new Paint();
        // Flag 4 is Paint.DITHER_FLAG; fillPaintCopy is copied only after the style is set, so the
        // copy fills too.
        fillPaint = new Paint(4);

        setBaseColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaintCopy = new Paint(fillPaint);
    }

    public final void setBaseColor(final int baseColor) {
        // These fields hold whole ARGB colors, not alphas: the base RGB with alpha 68, 20 and 0
        // out of 255.
        strongAlpha = ColorUtils.setAlphaComponent(baseColor, 68);
        mediumAlpha = ColorUtils.setAlphaComponent(baseColor, 20);
        faintAlpha = ColorUtils.setAlphaComponent(baseColor, 0);
        shadowPaint.setColor(strongAlpha);
    }
}
