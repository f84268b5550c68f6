package com.google.firebase.storage;

import java.util.List;

// A plain stand-in for a Firebase storage listing: the files of a folder.
public class ListResult {
    private final List<StorageReference> items;

    ListResult(List<StorageReference> items) {
        this.items = items;
    }

    public List<StorageReference> getItems() {
        return items;
    }
}
