/*
 * Click handler for one animal row. It keeps the adapter, the row position captured at bind time
 * and the order id, and on each click hands all three to a PregnancyUpdateTask run through
 * KotlinHelpers.execute.
 */
package app.dairy.adapters;

import common.KotlinHelpers;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final DairyAnimalAdapter adapter;
    public final int position;
    public final int orderId;

    public ItemClickListener(DairyAnimalAdapter adapter, int position, int orderId) {
        this.adapter = adapter;
        this.position = position;
        this.orderId = orderId;
    }

    @Override
    public final void onClick(View view) {
        DairyAnimalAdapter adapter = this.adapter;
        KotlinHelpers.checkNotNullParameter(adapter, "this$0");
        KotlinHelpers.execute(adapter, new PregnancyUpdateTask(adapter, this.position, this.orderId));
    }
}
