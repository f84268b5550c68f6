/*
 * Carries four values, all fixed at construction. The two CustomerSource fields share a type, so
 * swapping accountSource and settingsSource in a constructor call still compiles.
 */
package model;

import app.time.CustomerSource;

/**
 * What IxtaBexDao's provider form builds: the two time sources, the filter settings and the
 * localized text of the result filters.
 */
public final class FilterBundle {
    public final CustomerSource accountSource;
    public final CustomerSource settingsSource;
    public final FilterSettings settings;
    public final LocalizedText text;

    public FilterBundle(CustomerSource accountSource, CustomerSource settingsSource, FilterSettings settings, LocalizedText text) {
        this.accountSource = accountSource;
        this.settingsSource = settingsSource;
        this.settings = settings;
        this.text = text;
    }
}
