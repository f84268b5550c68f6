/*
 * Holds a context, a resource id and a name, all fixed at construction. The text itself is not
 * resolved here, and the held Context stays reachable for as long as this object is.
 */
package model;

import android.content.Context;

/**
 * A text of the app's resources in the language in use: the string resource id and a name for
 * it, read through the context (AddOnInfoDaoImpl's provider form).
 */
public final class LocalizedText {
    public final Context context;
    public final int resourceId;
    public final String name;

    public LocalizedText(Context context, int resourceId, String name) {
        this.context = context;
        this.resourceId = resourceId;
        this.name = name;
    }
}
