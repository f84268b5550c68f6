package app.ui.clicks;

/**
 * The screen that receives the dashboard tiles' taps (DashboardFragment); ItemClickListener hands
 * each tap to it by the tile's position.
 */
public interface DashboardButtonListener {
}
