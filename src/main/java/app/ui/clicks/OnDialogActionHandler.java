package app.ui.clicks;

/**
 * The screen that receives the taps of the settings screen's dialog rows (ListPresenter): SettingsFragment.
 */
public interface OnDialogActionHandler {
}
