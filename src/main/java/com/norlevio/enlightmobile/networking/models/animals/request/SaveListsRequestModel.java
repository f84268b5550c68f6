/*
 * Gson request body holding one "Lists" array, which stays empty until setLists replaces the whole
 * list.
 */
package com.norlevio.enlightmobile.networking.models.animals.request;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class SaveListsRequestModel {
    @SerializedName("Lists")
    private List<? extends SaveListModel> lists = Collections.emptyList();

    public SaveListsRequestModel() {
    }

    @SuppressWarnings("unchecked")
    public final List<SaveListModel> getLists() {
        // Returns the stored list object itself, not a copy. Before any setLists call this is the
        // immutable Collections.emptyList, so calling add on it throws
        // UnsupportedOperationException.
        return (List<SaveListModel>) lists;
    }

    public final void setLists(List<? extends SaveListModel> lists) {
        this.lists = lists;
    }
}
