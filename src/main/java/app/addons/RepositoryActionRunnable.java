/*
 * Defers one repository write as a Runnable: either clearing the add-on table or replacing it with
 * the list carried by an AddOnsTask.
 */
package app.addons;

import masterdata.provider.tasks.ProductDao;

import java.util.List;

public final class RepositoryActionRunnable implements Runnable {
    // 0: clears all entries, otherwise replaces them with the task's argument
    public final int mode;
    /**
     * A ProductDao in mode 0 and an AddOnsTask otherwise; a pairing that does not match fails with
     * ClassCastException in run().
     */
    public final Object target;

    public RepositoryActionRunnable(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((IncludedProductsRepository) ((ProductDao) obj).database).clearAll();

                return;
            default:
                AddOnsTask addOnsTask = (AddOnsTask) obj;
                ((IncludedProductsRepository) addOnsTask.owner.database).replaceAll((List) addOnsTask.argument);
        }
    }
}
