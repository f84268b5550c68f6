package app.ui.clicks;

/**
 * The screen that receives the taps of the settings screen's option rows (ItemHelper): SettingsFragment.
 */
public interface OnCheckedChangeHandler {
}
