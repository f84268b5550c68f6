/*
 * Routes clicks on the filter controls of an AnimalListFragment to one of its methods, picked by
 * the kind fixed at construction, so one class serves five buttons. The clicked View itself is
 * never read.
 */
package app.animals;

import app.common.RuntimeSupport;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {
    public final int kind;
    public final AnimalListFragment owner;

    public FilterClickListener(AnimalListFragment animalListFragment, int kind) {
        this.kind = kind;
        this.owner = animalListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        AnimalListFragment animalListFragment = this.owner;
        // Kind 0 opens the date picker for "from" and kind 1 for "to". Kinds 2 and 3 select the
        // "Male" and "Female" sex filter, and every other kind, 4 or any other value, selects
        // "All". The strings are passed to the fragment exactly as written.
        switch (kind) {
            case 0: {
                int defaultCount = AnimalListFragment.DEFAULT_COUNT;
                RuntimeSupport.checkNotNullParameter(animalListFragment, "this$0");
                animalListFragment.showDatePicker("from");
                return;
            }
            case 1: {
                int defaultCount = AnimalListFragment.DEFAULT_COUNT;
                RuntimeSupport.checkNotNullParameter(animalListFragment, "this$0");
                animalListFragment.showDatePicker("to");
                return;
            }
            case 2: {
                int defaultCount = AnimalListFragment.DEFAULT_COUNT;
                RuntimeSupport.checkNotNullParameter(animalListFragment, "this$0");
                animalListFragment.updateSexFilterButtons("Male");
                return;
            }
            case 3: {
                int defaultCount = AnimalListFragment.DEFAULT_COUNT;
                RuntimeSupport.checkNotNullParameter(animalListFragment, "this$0");
                animalListFragment.updateSexFilterButtons("Female");
                return;
            }
            default: {
                int defaultCount = AnimalListFragment.DEFAULT_COUNT;
                RuntimeSupport.checkNotNullParameter(animalListFragment, "this$0");
                animalListFragment.updateSexFilterButtons("All");
                return;
            }
        }
    }
}
