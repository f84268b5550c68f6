/*
 * Click handler made for one adapter position, whose type picks one action. Types 0, 3 and 5 go
 * through selectProduct, each with its own string resource id for the confirmation message. Types
 * 1, 4 and 6 call showInfo with false and type 2 with true, while any other type passes position
 * and productId straight to the listener. Each action reads the product from adapter.products at
 * click time, so the index must still be valid then.
 */
package ui.products;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity;

import java.util.List;

import app.dairy.callbacks.OrderFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ItemClickListener implements View.OnClickListener {

    public final int type;
    public final ProductsAdapter adapter;
    public final int position;

    public ItemClickListener(ProductsAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                selectProduct(2131886989);
                return;
            case 1:
                adapter.showInfo((ProductsEntity) adapter.products.get(position), false);
                return;
            case 2:
                adapter.showInfo((ProductsEntity) adapter.products.get(position), true);
                return;
            case 3:
                selectProduct(2131886987);
                return;
            case 4:
                adapter.showInfo((ProductsEntity) adapter.products.get(position), false);
                return;
            case 5:
                selectProduct(2131886170);
                return;
            case 6:
                adapter.showInfo((ProductsEntity) adapter.products.get(position), false);
                return;
            default:
                {
                    // A null listener means the click does nothing.
                    OnProductSelectedListener listener = adapter.listener;
                    if (listener != null) {
                        String productId = ((ProductsEntity) adapter.products.get(position)).productId;
                        ((OrderFragment) listener).onProductSelected(position, productId);
                    }
                    return;
                }
        }
    }

    // "upgrade" products only ask for confirmation when they differ from the stored selection
    private void selectProduct(int messageId) {
        List products = adapter.products;
        // productType is matched ignoring case, so Upgrade in any capitalisation also counts.
        if (StringsKt.equals(((ProductsEntity) products.get(position)).productType, "upgrade", true)) {
            Context context = adapter.context;
            SharedPreferences sharedPreferences = context.getSharedPreferences("filters", 0);
            // A product equal to the stored selectedProductId, or a null listener, leads to
            // neither a dialog nor a selection.
            if (!Intrinsics.areEqual(sharedPreferences.getString("selectedProductId", ""),
                    ((ProductsEntity) products.get(position)).productId) && adapter.listener != null) {
                // The resource id chosen by the click type becomes the dialog text; the dialog
                // gets the listener, productId and position to act on.
                String message = context.getString(messageId);
                OnProductSelectedListener listener = adapter.listener;
                adapter.showConfirmDialog(message, listener, ((ProductsEntity) products.get(position)).productId, position);
            }
        } else {
            // Other product types are selected at once, with no dialog.
            OnProductSelectedListener listener = adapter.listener;
            if (listener != null) {
                String productId = ((ProductsEntity) products.get(position)).productId;
                ((OrderFragment) listener).onProductSelected(position, productId);
            }
        }
    }
}
