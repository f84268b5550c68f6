/*
 * Forwards a Task's success result to a stored Kotlin function. Each kind value, including the
 * default, runs the same two steps. It null-checks the handler, then invokes it with the result
 * and discards the return value. The kind only decides which fragment's static field, if any, is
 * read first.
 */
package app.sync;

import kotlinx.coroutines.scheduling.i_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.norlevio.enlightmobile.postLogin.activity.MainActivity;

import app.addanimal.AddAnimalFragment;
import app.animal.results.ScanResultsFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.dairy.form.DairyAnimalFormFragment;
import app.results.ResultsByAnimalFragment;
import app.datalist.viewmodel.HerdResultsFragment;
import kotlinx.coroutines.scheduling.AppContainerProvider;

public final class SuccessListener implements OnSuccessListener {
    public final int kind; // номер места, где создан слушатель
    /**
     * Receives the raw Task result without a cast, so the function must accept whatever type the
     * Task produces.
     */
    public final Function1<Object, ?> handler;

    // Конструктор
    public SuccessListener(int kind, Function1<Object, ?> handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onSuccess(Object result) {
        int kind = this.kind;
        Function1<Object, ?> handler = this.handler;
        switch (kind) {
            case 0: {
                int baseValue = MainActivity.baseValue;
                // Throws NullPointerException if the listener was built with a null handler; the
                // check runs on each success, not at construction.
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(result);
                return;
            }
            case 1: {
                int baseValue = MainActivity.baseValue;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(result);
                return;
            }
            case 2: {
                // Reading a static field forces the owning fragment class to be initialised before
                // the handler runs, if it has not been already.
                i_2 companion = DairyAnimalFormFragment.Companion;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(result);
                return;
            }
            case 3: {
                i_2 companion = AddAnimalFragment.companion;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(result);
                return;
            }
            case 4: {
                i_2 companion = ScanResultsFragment.companion;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(result);
                return;
            }
            case 5: {
                i_2 defaultPage = HerdResultsFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(result);
                return;
            }
            case 6: {
                i_2 companion = ResultsByAnimalFragment.Companion;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(result);
                return;
            }
            // Covers every kind outside 0 to 6, including negatives, with the same null check and
            // call.
            default: {
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(result);
                return;
            }
        }
    }
}
