package app.common;

import java.util.ArrayList;

/**
 * A named list of items: the list type ("dairy" or "beef") and the server ids of its animals.
 */
public final class AnimalListData {
    public final String name;
    public final ArrayList<String> items;

    public AnimalListData(String str, ArrayList<String> arrayList) {
        this.name = str;
        this.items = arrayList;
    }
}
