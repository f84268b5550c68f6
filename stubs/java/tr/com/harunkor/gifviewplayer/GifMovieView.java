// A plain stand-in for the GifMovieView widget of the gifviewplayer library (not served): a view
// that the main screen's loading overlay holds; it plays no animation.
package tr.com.harunkor.gifviewplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GifMovieView extends View {
    public GifMovieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
