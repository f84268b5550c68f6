/*
 * Turns a theme attribute into a colour int and throws rather than returning a default.
 */
package attrs;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads a colour from the current theme by its attribute id.
 */
public final class AttributeResolver {

    private AttributeResolver() {
    }

    // Fails naming the view class when the theme does not set the attribute.
    public static int resolveColor(Context context, int attributeResId, String viewName) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attributeResId, value, true)) {
            throw new IllegalArgumentException(viewName + " requires a value for the attribute "
                    + context.getResources().getResourceName(attributeResId) + " in the theme");
        }
        // With resolveRefs true, a reference to a colour resource leaves resourceId set, so the
        // colour is looked up from resources. A literal such as #FF0000 in the theme has
        // resourceId 0 and is already in data.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
