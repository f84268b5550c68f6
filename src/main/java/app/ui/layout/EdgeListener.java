package app.ui.layout;

/**
 * Callback that receives an edge.
 */
public interface EdgeListener {
    /**
     * Called with the selected edge.
     * @param edge an Edge enum constant
     */
    void onEdgeSelected(Edge edge);
}
