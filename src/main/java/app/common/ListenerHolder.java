/*
 * Holds a static instance field and one page-change listener field; neither is assigned in this
 * class.
 */
package app.common;

public final class ListenerHolder {
    public static ListenerHolder instance;
    public OnPageChangedListener listener;
}
