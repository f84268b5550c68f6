/*
 * Runs on a thread it is posted to and hands a list-to-animals map to
 * MainActivity.linkAnimalsToLists. An empty map is skipped, so linking only happens when there is
 * at least one entry.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;
import com.norlevio.enlightmobile.postLogin.activity.MainActivity;

import java.util.HashMap;

/**
 * Holds the map and activity captured at construction, so the runnable can be posted and run later
 * without extra arguments.
 */
public final class AnimalListRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public final HashMap mapListAnimals;

    public AnimalListRunnable(HashMap hashMap, MainActivity mainActivity, int i) {
        this.mode = i;
        this.mapListAnimals = hashMap;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        MainActivity mainActivity = this.activity;
        HashMap hashMap = this.mapListAnimals;
        // Both branches do the same work, so any mode value behaves identically here.
        switch (i) {
            case 0: {
                int baseValue = MainActivity.baseValue;
                Intrinsics.checkNotNullParameter(hashMap, "$mapListAnimals");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (!hashMap.isEmpty()) {
                    MainActivity.linkAnimalsToLists(hashMap);
                    return;
                }
                return;
            }
            default: {
                int baseValue = MainActivity.baseValue;
                Intrinsics.checkNotNullParameter(hashMap, "$mapListAnimals");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (!hashMap.isEmpty()) {
                    MainActivity.linkAnimalsToLists(hashMap);
                    return;
                }
                return;
            }
        }
    }
}
