/*
 * An immutable holder of a Context and two CustomerSource values, set once in the constructor and
 * read through public final fields.
 */
package contexts;

import android.content.Context;

import app.time.CustomerSource;

/**
 * What ProviderFactory's provider form builds: the context with its two time sources.
 */
public final class SourceContext {
    public final Context context;
    public final CustomerSource sessionSource;
    public final CustomerSource dispatcherSource;

    public SourceContext(Context context, CustomerSource sessionSource, CustomerSource dispatcherSource) {
        this.context = context;
        this.sessionSource = sessionSource;
        this.dispatcherSource = dispatcherSource;
    }
}
