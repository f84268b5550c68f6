package app.ui.clicks;

/**
 * The screen that receives the taps of the settings screen's options (OptionsCallback): SettingsFragment.
 */
public interface OnRefreshHandler {
}
