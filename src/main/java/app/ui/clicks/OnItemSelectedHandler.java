package app.ui.clicks;

/**
 * The screen that receives the taps of the settings screen's provider list (ListAdapter2): SettingsFragment.
 */
public interface OnItemSelectedHandler {
}
