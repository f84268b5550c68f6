package app.beef;

import app.common.Intrinsics;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import app.threading.WeakRefHolder;

/**
 * Dialog button handler that passes a confirm action for one row, with the dialog, to Intrinsics.B,
 * owned by the adapter (the list stays held while the action runs; the scope is not used).
 */
public final class DialogAsyncClickListener implements DialogInterface.OnClickListener {
    public final WeakRefHolder scope;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public DialogAsyncClickListener(WeakRefHolder weakRefHolder, RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int position, int kind) {
        this.kind = kind;
        this.scope = weakRefHolder;
        this.adapter = adapter;
        this.holder = viewHolder;
        this.position = position;
    }

    // 0 confirms for ProductListAdapter, anything else for SettingsDataSourceAdapter
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;

        int position = this.position;
        RecyclerView.ViewHolder viewHolder = this.holder;
        RecyclerView.Adapter adapter = this.adapter;
        // The button index is ignored. Any kind other than 0 casts to the settings types, so
        // adapter and holder must match kind or a ClassCastException is thrown.
        switch (kind) {
            case 0:
                Intrinsics.doAsync(adapter, new ConfirmSelectionAction((ProductListAdapter) adapter, (ProductListHolder) viewHolder, position, dialogInterface));
                return;
            default:
                Intrinsics.doAsync(adapter, new BeefDeselectAction((SettingsDataSourceAdapter) adapter, (ProductGroupingHolder) viewHolder, position, dialogInterface));
                return;
        }
    }
}
