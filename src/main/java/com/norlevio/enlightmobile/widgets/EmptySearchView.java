/*
 * SearchView that, whenever a query listener is set, also records that listener and attaches an
 * EditorActionListener to its inner text field.
 */
package com.norlevio.enlightmobile.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.widget.SearchView;

import app.results.EditorActionListener;

public class EmptySearchView extends SearchView {
    /**
     * Null until setOnQueryTextListener runs; kept public so other code can reach the listener.
     */
    public OnQueryTextListener queryTextListener;

    public EmptySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnQueryTextListener(OnQueryTextListener listener) {
        super.setOnQueryTextListener(listener);
        queryTextListener = listener;
        // AppCompat's inner query field; the editor listener is replaced on every call.
        final SearchView.SearchAutoComplete mSearchTextView = findViewById(R.id.search_src_text);
        mSearchTextView.setOnEditorActionListener(new EditorActionListener(this, 1));
    }
}
