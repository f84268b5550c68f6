/*
 * Wraps a reply whose resultsMasterTemplates key holds a list of results views, together with a
 * response code, an error detail and a message. It is the top of a nesting that runs from this
 * list through ResultsViewResponseModel and ResultsViewItemResponseModel down to
 * TemplateResponseModel and TraitHeaderItemResponseModel entries.
 */
package com.norlevio.enlightmobile.networking.models.defaults.responses.results;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ResultsTemplateResponseModel {
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("resultsMasterTemplates")
    private List<ResultsViewResponseModel> resultsMasterTemplates;
    @SerializedName("errorDetail")
    private final String errorDetail;
    @SerializedName("message")
    private final String message;

    public ResultsTemplateResponseModel() {
        this.errorDetail = "";
        this.message = "";
    }

    public final String getErrorDetail() {
        return this.errorDetail;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    public final List<ResultsViewResponseModel> getResultsMasterTemplates() {
        return this.resultsMasterTemplates;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public final void setResultsMasterTemplates(List<ResultsViewResponseModel> resultsMasterTemplates) {
        this.resultsMasterTemplates = resultsMasterTemplates;
    }
}
