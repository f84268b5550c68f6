/*
 * Runs as a one-argument function: it takes an owner, appends one looked-up dairy animal per id to
 * animalList, and then hands the same list object to a UI-thread step that builds the nested
 * list's adapter. animalList is appended to, never cleared, so a caller that reuses one list also
 * shows its earlier entries. The owner that this function receives is the one that step runs
 * under.
 */
package app.animal.ui;

import app.common.RuntimeChecks;
import app.dairy.adapters.DairyAnimalAdapter;
import app.dairy.callbacks.OrderFragment;
import app.session.SessionUtils;
import app.threading.WeakRefHolder;

import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.scheduling.i_2;

/**
 * Loads the dairy animal of each id in the background into animalList, then shows them on the
 * main thread in the row's nested list. mode (0-5: reason both/sample/dob, one or many) is kept
 * as given; the rows look the same for every mode.
 */
public final class AnimalLoadTask implements Function1<WeakRefHolder, Unit> {

    public final ArrayList<String> ids;
    public final ArrayList<DairyAnimalEntity> animalList;
    public final ReasonViewHolder holder;
    public final Context context;
    public final OrderFragment fragment;
    public final int mode;

    /**
     * animalList arrives as a raw ArrayList and is stored as a list of DairyAnimalEntity without a
     * check, so the caller must pass only that element type.
     */
    public AnimalLoadTask(ArrayList<String> ids, ArrayList animalList, ReasonViewHolder holder, Context context,
                          OrderFragment fragment, int mode) {
        this.ids = ids;
        this.animalList = animalList;
        this.holder = holder;
        this.context = context;
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public Unit invoke(WeakRefHolder owner) {
        // The reasons' lists hold the animal ids as numbers (ReasonAdapter's map), so each is read as it is.
        for (Object id : ids) {
            // An id that is not a number or has no stored animal is printed and skipped, so one bad
            // id never hides the rest of the row.
            try {
                DairyAnimalEntity animal = i_2.i().dairyAnimalDao().getAnimalById(Integer.parseInt(String.valueOf(id)));
                if (animal != null) animalList.add(animal);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The RecyclerView is touched only inside this step, which runs on the main thread. The
        // sort option is read from the session when the adapter is built, not when the load
        // begins.
        RuntimeChecks.uiThread(owner, ignored -> {
            holder.animalsList.setLayoutManager(new LinearLayoutManager(context));
            holder.animalsList.setAdapter(new DairyAnimalAdapter(animalList, context, SessionUtils.getSortOption(context)));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
