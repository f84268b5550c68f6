package app.common;

import java.util.ArrayList;

/**
 * A named list of items.
 */
public final class AnimalListData {
    public final String name;
    public final ArrayList items;

    public AnimalListData(String str, ArrayList arrayList) {
        this.name = str;
        this.items = arrayList;
    }
}
