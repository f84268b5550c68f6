/*
 * Reads text appearance attributes from a style resource, resolves a Typeface for them, and
 * applies typeface, colour, shadow, size and letter spacing to a TextPaint. Resolution tries a
 * font resource, then a family name, then a generic family chosen by typefaceIndex, each restyled
 * with textStyle. fontLoaded marks resolution as finished: loadFont then returns at once, and
 * loadFontAsync answers its callback immediately. Otherwise loadFontAsync requests the font
 * resource and lets FontRetrievalCallback finish the work. applyFontToPaint sets a provisional
 * typeface on the paint right away and replaces it when the asynchronous load completes.
 */
package app.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import app.resources.StyleableIds;

import com.google.android.material.resources.MaterialResources;

public final class TypefaceInfo {
    /**
     * Null until ensureTypeface, loadFont or a retrieval callback fills it.
     */
    public Typeface font;
    public boolean fontLoaded = false;
    public final String fontFamilyName;
    public final int fontResId;
    public final int textStyle;
    public final ColorStateList textColor;
    public float textSize;
    public final int typefaceIndex;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    /**
     * Reads each attribute by its position in the two styleable arrays, recycling each TypedArray
     * after use. A style that lacks an attribute gets the default, for example textSize 0,
     * textStyle 0 and typefaceIndex 1.
     */
    public TypefaceInfo(Context context, int i) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(i, StyleableIds.extraDeltaIds);
        this.textSize = typedArrayObtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, typedArrayObtainStyledAttributes, 3);
        MaterialResources.getColorStateList(context, typedArrayObtainStyledAttributes, 4);
        MaterialResources.getColorStateList(context, typedArrayObtainStyledAttributes, 5);
        this.textStyle = typedArrayObtainStyledAttributes.getInt(2, 0);
        this.typefaceIndex = typedArrayObtainStyledAttributes.getInt(1, 1);
        // Position 12 is used when the style sets it; otherwise position 10 supplies both
        // fontResId and fontFamilyName.
        int i2 = 10;
        if (typedArrayObtainStyledAttributes.hasValue(12)) {
            i2 = 12;
        }
        this.fontResId = typedArrayObtainStyledAttributes.getResourceId(i2, 0);
        this.fontFamilyName = typedArrayObtainStyledAttributes.getString(i2);
        typedArrayObtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = MaterialResources.getColorStateList(context, typedArrayObtainStyledAttributes, 6);
        this.shadowDx = typedArrayObtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = typedArrayObtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = typedArrayObtainStyledAttributes.getFloat(9, 0.0f);
        typedArrayObtainStyledAttributes.recycle();
        TypedArray typedArrayObtainStyledAttributes2 = context.obtainStyledAttributes(i, StyleableIds.phiIds);
        // Records whether letter spacing was set at all, so applyTypeface leaves the paint's
        // spacing alone when it was not.
        this.hasLetterSpacing = typedArrayObtainStyledAttributes2.hasValue(0);
        this.letterSpacing = typedArrayObtainStyledAttributes2.getFloat(0, 0.0f);
        typedArrayObtainStyledAttributes2.recycle();
    }

    public final void ensureTypeface() {
        Typeface typeface = this.font;
        int i = this.textStyle;
        // The family name is tried only when no font has been resolved yet.
        if (typeface == null) {
            String str = this.fontFamilyName;
            if (str != null) {
                this.font = Typeface.create(str, i);
            }
        }
        if (this.font == null) {
            int index = this.typefaceIndex;
            // typefaceIndex 1 gives SANS_SERIF, 2 gives SERIF, 3 gives MONOSPACE and any other
            // value gives DEFAULT. The next line restyles it, so index 2 with textStyle 1 yields a
            // bold serif.
            this.font = index != 1 ? index != 2 ? index != 3 ? Typeface.DEFAULT : Typeface.MONOSPACE : Typeface.SERIF
                    : Typeface.SANS_SERIF;
            this.font = Typeface.create(this.font, i);
        }
    }

    public final Typeface loadFont(Context context) {
        if (this.fontLoaded) {
            return this.font;
        }
        // A restricted context skips the resource lookup and goes straight to the fallbacks.
        if (!context.isRestricted()) {
            try {
                Typeface typeface = ResourcesCompat.getFont(context, this.fontResId);
                this.font = typeface;
                // A null result leaves font null, so ensureTypeface below picks a fallback.
                if (typeface != null) {
                    this.font = Typeface.create(typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
                // falls back to the default typeface below
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            }
        }
        // ensureTypeface only fills font while it is null, so a font loaded from the resource is
        // kept.
        ensureTypeface();
        // Set even when every lookup failed, so later calls return the fallback without retrying.
        this.fontLoaded = true;
        return this.font;
    }

    public final void loadFontAsync(final Context context, final TextAppearanceCallback callback) {
        int i = this.fontResId;
        // The cache is consulted only for a nonzero resource id.
        Typeface cachedFont = i != 0 ? ResourcesCompat.getCachedFont(context, i) : null;
        if (cachedFont != null) {
            // A cached font lets loadFont finish synchronously and set fontLoaded, so the callback
            // below fires with true.
            loadFont(context);
        } else {
            ensureTypeface();
        }
        // Without a font resource there is nothing to wait for, so the typeface from
        // ensureTypeface is final.
        if (i == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            callback.onFontApplied(this.font, true);
            return;
        }
        try {
            // The result arrives later through FontRetrievalCallback, which sets fontLoaded and
            // forwards to callback.
            ResourcesCompat.getFont(context, i, new FontRetrievalCallback(this, callback), null);
        } catch (Resources.NotFoundException ignored) {
            // Both failure paths set fontLoaded, so later calls return the provisional font
            // instead of retrying.
            this.fontLoaded = true;
            callback.onFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.fontLoaded = true;
            callback.onFailed(-3);
        }
    }

    public final void applyToPaint(Context context, TextPaint tp, TextAppearanceCallback callback) {
        applyFontToPaint(context, tp, callback);
        ColorStateList colorStateList = this.textColor;
        // The colour is picked for the paint's drawableState; without a text colour the paint gets
        // MEASURED_STATE_MASK, opaque black.
        tp.setColor(colorStateList != null ? colorStateList.getColorForState(tp.drawableState, colorStateList.getDefaultColor()) : ViewCompat.MEASURED_STATE_MASK);
        ColorStateList colorStateList2 = this.shadowColor;
        // Without a shadow colour the shadow colour is 0, fully transparent.
        tp.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorStateList2 != null ? colorStateList2.getColorForState(tp.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    public final void applyFontToPaint(Context context, TextPaint tp, TextAppearanceCallback callback) {
        int i = this.fontResId;
        Typeface cachedFont = i != 0 ? ResourcesCompat.getCachedFont(context, i) : null;
        // With a cached font the final typeface is applied at once. Otherwise a provisional one is
        // applied and PaintFontCallback applies the loaded one later.
        if (cachedFont != null) {
            applyTypeface(tp, loadFont(context));
        } else {
            ensureTypeface();
            applyTypeface(tp, this.font);
            loadFontAsync(context, new PaintFontCallback(this, tp, callback));
        }
    }

    public final void applyTypeface(TextPaint tp, Typeface tf) {
        tp.setTypeface(tf);
        // Keeps only the requested style bits that the typeface lacks. For example, textStyle 3 on
        // an already bold typeface of style 1 gives ~1 & 3 = 2, so italic is simulated with a
        // -0.25 skew and fake bold stays off.
        int style = (~tf.getStyle()) & this.textStyle;
        tp.setFakeBoldText((style & 1) != 0);
        tp.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        tp.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            tp.setLetterSpacing(this.letterSpacing);
        }
    }
}
