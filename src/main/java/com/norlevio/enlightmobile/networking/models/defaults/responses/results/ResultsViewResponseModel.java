/*
 * Holds the single resultsView list that sits between a template response and its view items; with
 * no default, a missing key leaves it null.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses.results;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ResultsViewResponseModel {
    @SerializedName("resultsView")
    private List<ResultsViewItemResponseModel> resultsView;

    public final List<ResultsViewItemResponseModel> getResultsView() {
        return this.resultsView;
    }

    public final void setResultsView(List<ResultsViewItemResponseModel> resultsView) {
        this.resultsView = resultsView;
    }
}
