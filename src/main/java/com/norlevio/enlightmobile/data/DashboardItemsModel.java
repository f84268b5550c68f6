/*
 * Mutable holder for a title, an int icon and two boolean flags, each with a plain accessor. The
 * flags start false, the icon 0 and the title null until set.
 */
package com.norlevio.enlightmobile.data;

public class DashboardItemsModel {

    private String title;
    private int icon;
    private boolean isProgressEnabled;
    private boolean isDisabled;

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public boolean isProgressEnabled() {
        return isProgressEnabled;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setProgressEnabled(boolean progressEnabled) {
        isProgressEnabled = progressEnabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
