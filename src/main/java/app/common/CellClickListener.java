package app.common;

/**
 * The screen that a single-choice list (SelectionState) reports its clicks to: the list keeps it
 * and the click handler casts it back to that screen.
 */
public interface CellClickListener {
}
